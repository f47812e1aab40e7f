/*
 * Immutable pair of an e_2 type and a URL. PageWebViewClient reads it from controller.n to build a
 * RenderRecoveryTask.
 */
package webcontroller.tasks;

public final class ResultHolder {

    public final com.ironsource.sdk.g.d_2.e_2 type;
    public final String url;
    public ResultHolder(com.ironsource.sdk.g.d_2.e_2 type, String url) {
        this.type = type;
        this.url = url;
    }
}
