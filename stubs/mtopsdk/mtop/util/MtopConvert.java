// Stand-in for the mtop SDK's answer converter (mtopsdk.mtop.util.MtopConvert): binds a whole gateway
// answer {"api","v","ret","data"} to a response class through the fastjson stand-in, so that the
// class's "data" field (or setData setter) receives the answer's data object.
package mtopsdk.mtop.util;

import com.alibaba.fastjson.JSON;

import java.nio.charset.StandardCharsets;

import mtopsdk.mtop.domain.BaseOutDo;

public class MtopConvert {

    /**
     * The answer bound to outClass, or null when the bytes are null, are no JSON object, or outClass
     * is not a BaseOutDo class.
     */
    public static BaseOutDo jsonToOutputDO(byte[] jsonData, Class<?> outClass) {
        if (jsonData == null || outClass == null || !BaseOutDo.class.isAssignableFrom(outClass)) {
            return null;
        }
        try {
            Object bound = JSON.parseObject(new String(jsonData, StandardCharsets.UTF_8), outClass);
            return bound instanceof BaseOutDo ? (BaseOutDo) bound : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
