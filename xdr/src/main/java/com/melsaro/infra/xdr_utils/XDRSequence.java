package com.melsaro.infra.xdr_utils;

import com.melsaro.infra.xdr.XDRMarshaller;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the generated sequences (XDR variable-length arrays): a count, then each element.
 */
public abstract class XDRSequence implements XDRMarshaller {

    /**
     * Elements are stored as Object. Only the subclasses' typed add methods keep the casts in get
     * and encode valid.
     */
    protected List<Object> inner;

    public XDRSequence() {
        inner = new ArrayList<>();
    }

    public XDRSequence(int initialCapacity) {
        inner = new ArrayList<>(initialCapacity);
    }

    public void clear() {
        inner.clear();
    }
}
