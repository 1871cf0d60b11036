// Stand-in for the mtop SDK's entry object (mtopsdk.mtop.intf.Mtop): one instance per process that
// builds requests to the gateway stand-in (see MtopBuilder for the wire format).
package mtopsdk.mtop.intf;

import android.content.Context;

import mtopsdk.mtop.domain.MtopRequest;

public class Mtop {

    private static volatile Mtop instance;

    private Mtop() {
    }

    /** The process-wide instance; the context is not needed by the stand-in. */
    public static Mtop instance(Context context) {
        Mtop m = instance;
        if (m == null) {
            synchronized (Mtop.class) {
                if (instance == null) {
                    instance = new Mtop();
                }
                m = instance;
            }
        }
        return m;
    }

    /** A builder for one request, sent with the given ttid (channel id). */
    public MtopBuilder build(MtopRequest request, String ttid) {
        return new MtopBuilder(request, ttid);
    }
}
