// Stand-in for kotlin-reflect's PredefinedFunctionEnhancementInfo (R8-renamed).
package hl;

public class j_2 {
    public hl.p_2 returnInfo;
    public java.util.List parametersInfo;
    public j_2(hl.p_2 returnInfo, java.util.List parametersInfo) {
        this.returnInfo = returnInfo;
        this.parametersInfo = parametersInfo;
    }
}
