// Stand-in for the mtop SDK's marker interface of request/response data objects
// (mtopsdk.mtop.domain.IMTOPDataObject). It has no members; the gateway stand-in serialises any object.
package mtopsdk.mtop.domain;

public interface IMTOPDataObject {
}
