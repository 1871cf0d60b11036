/*
 * Holds one component's exposure and click counts read from a JSON object and keeps the source
 * object alongside them.
 */
package unnamed;

import org.json.JSONObject;

public class ExposureComponentModel {
	public String client;
	public String module;
	public long clickPv;
	public long clickUv;
	public long dimCombo;
	public long pv;
	public long uv;
	public long strictAlipayUv;
	public long theDate;
	
	public JSONObject source;
	/**
	 * With a null object, every field stays at its Java default: null strings and zero counts.
	 * With a non-null object, each missing count becomes -1, so -1 marks absent data while 0 is a
	 * real count. JSON keys differ from field names; for example, clkPv fills clickPv.
	 */
	public ExposureComponentModel(JSONObject json) {
		source = json;
		if (json != null) {
			client = json.optString("client");
			module = json.optString("module");
			clickPv = json.optLong("clkPv", -1);
			clickUv = json.optLong("clkUv", -1);
			dimCombo = json.optLong("dimCombo", -1);
			pv = json.optLong("pv", -1);
			uv = json.optLong("uv", -1);
			strictAlipayUv = json.optLong("strictAlipayUv", -1);
			theDate = json.optLong("thedate", -1);
		}
	}
	
	@Override
	public String toString() {
		return "ExposureComponentModel{" +
				"client='" + client + '\'' +
				", module='" + module + '\'' +
				", clkPv=" + clickPv +
				", clkUv=" + clickUv +
				", dimCombo=" + dimCombo +
				", pv=" + pv +
				", uv=" + uv +
				", strictAlipayUv=" + strictAlipayUv +
				", thedate=" + theDate +
				'}';
	}
}
