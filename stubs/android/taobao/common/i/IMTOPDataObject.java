// Stand-in for the older mtop marker interface of data objects (android.taobao.common.i.IMTOPDataObject).
// It has no members; the gateway stand-in serialises any object.
package android.taobao.common.i;

public interface IMTOPDataObject {
}
