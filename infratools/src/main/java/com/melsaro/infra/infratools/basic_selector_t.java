/*
 * Holds one selector condition as three optional parts: a key string, an int op and a Variant
 * value, and writes and reads them in XDR form. Each part is null until set; the setters build or
 * store it and the clear methods null it. encode passes the three parts to the shared marshaller
 * in the fixed order key, op, val, and decode must read them in that same order. deepClone builds
 * a new object by encoding to bytes and decoding them.
 */
package com.melsaro.infra.infratools;

import com.melsaro.infra.xdr.XDRInputStream;
import com.melsaro.infra.xdr.XDROutputStream;
import com.melsaro.infra.xdr_utils.XDRStruct;

public class basic_selector_t extends XDRStruct {

    private com.melsaro.infra.xdr.XDRString key;
    private com.melsaro.infra.xdr.XDRint op;
    private com.melsaro.infra.xdr_utils.Variant val;

    public basic_selector_t() {
    }

    public basic_selector_t(String key, int op, com.melsaro.infra.xdr_utils.Variant val) {
        set_key(key);
        set_op(op);
        set_val(val);
    }

    /**
     * Basic constructor with key and op
     */
    public basic_selector_t(String key, int op) {
        set_key(key);
        set_op(op);
    }

    /**
     * Basic constructor with key
     */
    public basic_selector_t(String key) {
        set_key(key);
    }

    public boolean is_key_set() {
        return key != null;
    }

    /**
     * Throws NullPointerException when no key is set, so check is_key_set first.
     */
    public String get_key() {
        return key.get();
    }

    /**
     * A null argument is ignored and leaves any existing key in place, unlike clear_key.
     */
    public basic_selector_t set_key(String v) {
        if (v != null) {
            key = new com.melsaro.infra.xdr.XDRString(v);
        }
        return this;
    }

    public void clear_key() {
        key = null;
    }

    public boolean is_op_set() {
        return op != null;
    }

    /**
     * Unboxes the op; with no op set this throws NullPointerException.
     */
    public int get_op() {
        return op.get();
    }

    public basic_selector_t set_op(int v) {
        op = new com.melsaro.infra.xdr.XDRint(v);
        return this;
    }

    public void clear_op() {
        op = null;
    }

    public boolean is_val_set() {
        return val != null;
    }

    public com.melsaro.infra.xdr_utils.Variant get_val() {
        return val;
    }

    /**
     * Stores the given Variant object itself rather than building a new one as set_key does; null
     * is ignored.
     */
    public basic_selector_t set_val(com.melsaro.infra.xdr_utils.Variant v) {
        if (v != null) {
            val  = v;
        }
        return this;
    }

    public void clear_val() {
        val = null;
    }

    public void clear() {
        key = null;
        op = null;
        val = null;
    }


    public void encode(XDROutputStream s) throws com.melsaro.infra.xdr.XDRException {
        com.melsaro.infra.xdr.XDRMarshaller[] fields = {
            this.key,
            this.op,
            this.val,
        };
        com.melsaro.infra.xdr_utils.XDROptStructGenericMarshaller.genericEncode(s, fields);
    }

    public static basic_selector_t decode(byte[] stream) throws com.melsaro.infra.xdr.XDRException {
        basic_selector_t r = new basic_selector_t();
        com.melsaro.infra.xdr.XDRMemInputStream s = new com.melsaro.infra.xdr.XDRMemInputStream(stream);
        r.decode(s);
        return r;
    }

    public basic_selector_t deepClone() throws com.melsaro.infra.xdr.XDRException {
        return decode(encode());
    }

    /**
     * Clears first, then decodes into fresh marshallers in the same key, op, val order that encode
     * writes; changing the order in one method without the other would misread the stream.
     */
    public void decode(XDRInputStream s) throws com.melsaro.infra.xdr.XDRException {
        clear();
        com.melsaro.infra.xdr.XDRMarshaller[] fields = {
            new com.melsaro.infra.xdr.XDRString(),
            new com.melsaro.infra.xdr.XDRint(),
            new com.melsaro.infra.xdr_utils.Variant(),
        };
        com.melsaro.infra.xdr_utils.XDROptStructGenericMarshaller.genericDecode(s, fields);
        key = (com.melsaro.infra.xdr.XDRString)fields[0];
        op = (com.melsaro.infra.xdr.XDRint)fields[1];
        val = (com.melsaro.infra.xdr_utils.Variant)fields[2];
    }

}
