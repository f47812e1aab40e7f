// Stand-in for the Pangle SDK's named task base (R8-renamed).
package tasks;

public abstract class Task2 implements Runnable {
}
