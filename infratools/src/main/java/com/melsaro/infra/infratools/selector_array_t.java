/*
 * Keeps an ordered list of selector_t in the inherited inner list and writes it in XDR form as an
 * int count followed by each element's own encoding. decode clears the list, reads the count, then
 * builds and decodes that many selector_t. The typed wrappers cast inner's elements back to
 * selector_t, and deepClone copies by encoding and decoding.
 */
package com.melsaro.infra.infratools;

import com.melsaro.infra.xdr.XDRInputStream;
import com.melsaro.infra.xdr.XDRMemInputStream;
import com.melsaro.infra.xdr.XDROutputStream;
import com.melsaro.infra.xdr_utils.XDRSequence;

public class selector_array_t  extends XDRSequence {
    public selector_array_t() {
    };

    public selector_array_t(selector_array_t s) {
        selector_t[] u = s.toArray();

        for(int i=0; i<u.length; i++)
        add(u[i]);
    }

    public selector_array_t(selector_t[] a) {
        for(int i=0; i<a.length; i++)
        add(a[i]);
    }

    public selector_array_t(int initialCapacity) {
        super(initialCapacity);
    }

    public void add(int index, selector_t element) {
        inner.add(index, element);
    }

    public boolean add(selector_t v) {
        return inner.add(v);
    }

    public boolean addAll(selector_array_t s) {
        return this.addAll(inner.size(), s);
    }

    /**
     * Inserts s's elements one by one at index, index+1 and so on, keeping their order: adding [a,
     * b] at 1 into [x, y] gives [x, a, b, y]. Always returns true.
     */
    public boolean addAll(int index, selector_array_t s) {
        selector_t[] u = s.toArray();

        for(int i=0; i<u.length; i++)
            add(index + i, u[i]);

        return true;
    }

    public boolean contains(selector_t v) {
        return inner.contains(v);
    }

    public selector_t get(int index) {
        return (selector_t)inner.get(index);
    }

    public selector_t[] get() {
        return toArray();
    }

    public int indexOf(selector_t v) {
        return inner.indexOf(v);
    }

    public int lastIndexOf(selector_t v) {
        return inner.lastIndexOf(v);
    }

    public selector_t remove(int index) {
        return (selector_t)inner.remove(index);
    }

    /**
     * Sets element at index, returns the old value (null if element is null).
     */
    public selector_t set(int index, selector_t element) {
        // The list is left unchanged in this case.
        if(element == null)
        return null;

        return (selector_t)inner.set(index, element);
    }

    /**
     * Replaces the whole content; a null array leaves the list empty because clear runs first.
     */
    public void set(selector_t[] a) {
        clear();
        if(a == null)
        return;

        for(int i=0; i<a.length; i++)
        add(a[i]);
    }

    public selector_array_t deepClone() throws com.melsaro.infra.xdr.XDRException {
        return decode(encode());
    }

    public selector_t[] toArray() {
        return inner.toArray(new selector_t[0]);
    }

    public static selector_array_t decode(byte[] buf) throws com.melsaro.infra.xdr.XDRException {
        selector_array_t tmp = new selector_array_t();
        XDRMemInputStream s = new XDRMemInputStream(buf);
        tmp.decode(s);
        return tmp;
    }

    public void encode(XDROutputStream s) throws com.melsaro.infra.xdr.XDRException {
        // The count comes first so decode knows how many elements follow.
        com.melsaro.infra.xdr.XDRint.sencode(s, inner.size());
        for(int i=0; i<inner.size(); i++) {
            ((selector_t)inner.get(i)).encode(s);
        }
    }

    public void decode(XDRInputStream s) throws com.melsaro.infra.xdr.XDRException {
        clear();
        // The loop creates a new selector_t per entry; a count of zero or below yields an empty
        // list.
        int len = com.melsaro.infra.xdr.XDRint.sdecode(s);

        for (int i=0; i < len; i++) {
            selector_t temp = new selector_t();
            temp.decode(s);
            inner.add(temp);
        }
    }
}
