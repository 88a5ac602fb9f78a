package com.melsaro.infra.xdr_utils;

import com.melsaro.infra.xdr.XDRMarshaller;

/**
 * Base of the generated structs; each encodes its fields with XDROptStructGenericMarshaller.
 */
public abstract class XDRStruct implements XDRMarshaller {
}
