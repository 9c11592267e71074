// Stand-in for the AdMob ad request and its builder, under the shortened names the app was built
// with.
package i4;

public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
