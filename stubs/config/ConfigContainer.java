// Stand-in for Firebase Remote Config's ConfigContainer (R8-renamed).
package config;

public class ConfigContainer {
}
