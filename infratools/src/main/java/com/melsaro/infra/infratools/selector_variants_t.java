/*
 * Keeps an ordered list of Variant values in the inherited inner list and writes it in XDR form as
 * an int count followed by each Variant's encoding. decode clears the list, reads the count and
 * decodes that many new Variants. The typed wrappers cast inner's elements back to Variant, and
 * deepClone copies by encoding and decoding.
 */
package com.melsaro.infra.infratools;

import com.melsaro.infra.xdr.XDRInputStream;
import com.melsaro.infra.xdr.XDRMemInputStream;
import com.melsaro.infra.xdr.XDROutputStream;
import com.melsaro.infra.xdr_utils.XDRSequence;

public class selector_variants_t  extends XDRSequence {
    public selector_variants_t() {
    };

    /**
     * Copies element by element through s.toArray into this new list.
     */
    public selector_variants_t(selector_variants_t s) {
        com.melsaro.infra.xdr_utils.Variant[] u = s.toArray();

        for(int i=0; i<u.length; i++)
        add(u[i]);
    }

    public selector_variants_t(com.melsaro.infra.xdr_utils.Variant[] a) {
        for(int i=0; i<a.length; i++)
        add(a[i]);
    }

    public selector_variants_t(int initialCapacity) {
        super(initialCapacity);
    }

    public void add(int index, com.melsaro.infra.xdr_utils.Variant element) {
        inner.add(index, element);
    }

    public boolean add(com.melsaro.infra.xdr_utils.Variant v) {
        return inner.add(v);
    }

    /**
     * Appends by inserting at the current size.
     */
    public boolean addAll(selector_variants_t s) {
        return this.addAll(inner.size(), s);
    }

    /**
     * Elements go in at index, index+1 and so on, in order: inserting [p, q] at 0 into [r] gives
     * [p, q, r]. Always returns true.
     */
    public boolean addAll(int index, selector_variants_t s) {
        com.melsaro.infra.xdr_utils.Variant[] u = s.toArray();

        for(int i=0; i<u.length; i++)
            add(index + i, u[i]);

        return true;
    }

    public boolean contains(com.melsaro.infra.xdr_utils.Variant v) {
        return inner.contains(v);
    }

    public com.melsaro.infra.xdr_utils.Variant get(int index) {
        return (com.melsaro.infra.xdr_utils.Variant)inner.get(index);
    }

    public com.melsaro.infra.xdr_utils.Variant[] get() {
        return toArray();
    }

    public int indexOf(com.melsaro.infra.xdr_utils.Variant v) {
        return inner.indexOf(v);
    }

    public int lastIndexOf(com.melsaro.infra.xdr_utils.Variant v) {
        return inner.lastIndexOf(v);
    }

    public com.melsaro.infra.xdr_utils.Variant remove(int index) {
        return (com.melsaro.infra.xdr_utils.Variant)inner.remove(index);
    }

    /**
     * Sets element at index, returns the old value (null if element is null).
     */
    public com.melsaro.infra.xdr_utils.Variant set(int index, com.melsaro.infra.xdr_utils.Variant element) {
        // Leaves the list unchanged on null.
        if(element == null)
        return null;

        return (com.melsaro.infra.xdr_utils.Variant)inner.set(index, element);
    }

    /**
     * Clears before checking for null, so set(null) empties the list.
     */
    public void set(com.melsaro.infra.xdr_utils.Variant[] a) {
        clear();
        if(a == null)
        return;

        for(int i=0; i<a.length; i++)
        add(a[i]);
    }

    public selector_variants_t deepClone() throws com.melsaro.infra.xdr.XDRException {
        return decode(encode());
    }

    public com.melsaro.infra.xdr_utils.Variant[] toArray() {
        return inner.toArray(new com.melsaro.infra.xdr_utils.Variant[0]);
    }

    public static selector_variants_t decode(byte[] buf) throws com.melsaro.infra.xdr.XDRException {
        selector_variants_t tmp = new selector_variants_t();
        XDRMemInputStream s = new XDRMemInputStream(buf);
        tmp.decode(s);
        return tmp;
    }

    public void encode(XDROutputStream s) throws com.melsaro.infra.xdr.XDRException {
        // The count precedes the values so decode knows how many Variants to read.
        com.melsaro.infra.xdr.XDRint.sencode(s, inner.size());
        for(int i=0; i<inner.size(); i++) {
            ((com.melsaro.infra.xdr_utils.Variant)inner.get(i)).encode(s);
        }
    }

    public void decode(XDRInputStream s) throws com.melsaro.infra.xdr.XDRException {
        clear();
        // A count of zero or less leaves the list empty, since the loop does not run.
        int len = com.melsaro.infra.xdr.XDRint.sdecode(s);

        // Reads len Variant encodings in sequence from the stream position right after the count.
        for (int i=0; i < len; i++) {
            com.melsaro.infra.xdr_utils.Variant temp = new com.melsaro.infra.xdr_utils.Variant();
            temp.decode(s);
            inner.add(temp);
        }
    }
}
