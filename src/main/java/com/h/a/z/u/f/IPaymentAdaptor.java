package com.h.a.z.u.f;

/**
 * The type of a game's store adaptor; see AbsPaymentAdaptor.
 */
public interface IPaymentAdaptor {
}
