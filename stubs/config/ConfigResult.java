// Stand-in for Firebase Remote Config's fetch result (R8-renamed).
package config;

public class ConfigResult {
}
