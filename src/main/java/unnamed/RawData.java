/*
 * The bytes of a gateway answer as they came.
 */
package unnamed;

public class RawData {
    public byte[] bytedata;

    public RawData(byte[] bytedata) {
        this.bytedata = bytedata;
    }
}
