/*
 * Holds an "in" style selector: a key string, a sequence of Variant values and an int op, each
 * optional and null until set. encode hands them to the shared marshaller in the order key, vals,
 * op, which differs from basic_selector_t's key, op, val, and decode reads them back in that same
 * order. deepClone builds a new object by encoding to bytes and decoding them.
 */
package com.melsaro.infra.infratools;

import com.melsaro.infra.xdr.XDRInputStream;
import com.melsaro.infra.xdr.XDROutputStream;
import com.melsaro.infra.xdr_utils.XDRStruct;

public class in_selector_t extends XDRStruct {

    private com.melsaro.infra.xdr.XDRString key;
    private selector_variants_t vals;
    private com.melsaro.infra.xdr.XDRint op;

    public in_selector_t() {
    }

    public in_selector_t(String key, selector_variants_t vals, int op) {
        set_key(key);
        set_vals(vals);
        set_op(op);
    }

    /**
     * Basic constructor with key and vals
     */
    public in_selector_t(String key, selector_variants_t vals) {
        set_key(key);
        set_vals(vals);
    }

    /**
     * Basic constructor with key
     */
    public in_selector_t(String key) {
        set_key(key);
    }

    public boolean is_key_set() {
        return key != null;
    }

    /**
     * Throws NullPointerException if no key is set.
     */
    public String get_key() {
        return key.get();
    }

    /**
     * A null string leaves the current key as it is.
     */
    public in_selector_t set_key(String v) {
        if (v != null) {
            key = new com.melsaro.infra.xdr.XDRString(v);
        }
        return this;
    }

    public void clear_key() {
        key = null;
    }

    public boolean is_vals_set() {
        return vals != null;
    }

    public selector_variants_t get_vals() {
        return vals;
    }

    /**
     * Keeps a reference to the given sequence, so later edits made through that reference are seen
     * here; null is ignored.
     */
    public in_selector_t set_vals(selector_variants_t v) {
        if (v != null) {
            vals  = v;
        }
        return this;
    }

    public void clear_vals() {
        vals = null;
    }

    public boolean is_op_set() {
        return op != null;
    }

    /**
     * With no op set this throws NullPointerException; check is_op_set first.
     */
    public int get_op() {
        return op.get();
    }

    public in_selector_t set_op(int v) {
        op = new com.melsaro.infra.xdr.XDRint(v);
        return this;
    }

    public void clear_op() {
        op = null;
    }

    public void clear() {
        key = null;
        vals = null;
        op = null;
    }


    public void encode(XDROutputStream s) throws com.melsaro.infra.xdr.XDRException {
        com.melsaro.infra.xdr.XDRMarshaller[] fields = {
            this.key,
            this.vals,
            this.op,
        };
        com.melsaro.infra.xdr_utils.XDROptStructGenericMarshaller.genericEncode(s, fields);
    }

    public static in_selector_t decode(byte[] stream) throws com.melsaro.infra.xdr.XDRException {
        in_selector_t r = new in_selector_t();
        com.melsaro.infra.xdr.XDRMemInputStream s = new com.melsaro.infra.xdr.XDRMemInputStream(stream);
        r.decode(s);
        return r;
    }

    public in_selector_t deepClone() throws com.melsaro.infra.xdr.XDRException {
        return decode(encode());
    }

    /**
     * Resets all fields, then decodes into fresh key, sequence and int marshallers; the array
     * order must match encode's key, vals, op, or values land in the wrong fields.
     */
    public void decode(XDRInputStream s) throws com.melsaro.infra.xdr.XDRException {
        clear();
        com.melsaro.infra.xdr.XDRMarshaller[] fields = {
            new com.melsaro.infra.xdr.XDRString(),
            new selector_variants_t(),
            new com.melsaro.infra.xdr.XDRint(),
        };
        com.melsaro.infra.xdr_utils.XDROptStructGenericMarshaller.genericDecode(s, fields);
        key = (com.melsaro.infra.xdr.XDRString)fields[0];
        vals = (selector_variants_t)fields[1];
        op = (com.melsaro.infra.xdr.XDRint)fields[2];
    }

}
