// Stand-in for the mtop SDK's base of response objects (mtopsdk.mtop.domain.BaseOutDo). The gateway
// stand-in binds the whole JSON answer {"api","v","ret","data"} to a subclass (see MtopConvert), so
// the subclass's "data" field or setData setter receives the answer's data object.
package mtopsdk.mtop.domain;

public abstract class BaseOutDo implements IMTOPDataObject {

    /** The answer's data object, as the subclass holds it. */
    public abstract Object getData();
}
