package com.melsaro.infra.xdr_utils;

import com.melsaro.infra.xdr.XDRException;
import com.melsaro.infra.xdr.XDRInputStream;
import com.melsaro.infra.xdr.XDRMarshaller;
import com.melsaro.infra.xdr.XDROutputStream;
import com.melsaro.infra.xdr.XDRString;
import com.melsaro.infra.xdr.XDRint;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Named properties, name to Variant, kept in the order they were put.
 * Encoded as a count, then each name (XDRString) and its Variant.
 */
public class PropertyBag extends LinkedHashMap<String, Variant> implements XDRMarshaller {

    public PropertyBag() {
    }

    public void encode(XDROutputStream s) throws XDRException {
        // The count is written first so decode knows how many name and value pairs follow. Entries
        // go out in put order.
        XDRint.sencode(s, size());
        for (Map.Entry<String, Variant> e : entrySet()) {
            new XDRString(e.getKey()).encode(s);
            e.getValue().encode(s);
        }
    }

    public void decode(XDRInputStream s) throws XDRException {
        // Decoding replaces earlier entries. A repeated name keeps its last value, leaving fewer
        // entries than the count.
        clear();
        int len = XDRint.sdecode(s);
        for (int i = 0; i < len; i++) {
            XDRString name = new XDRString();
            name.decode(s);
            Variant v = new Variant();
            v.decode(s);
            put(name.get(), v);
        }
    }
}
