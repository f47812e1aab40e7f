// Stand-in for the value of a Lottie LottieValueCallback (R8-renamed).
package f6;

public class CallbackValue {
}
