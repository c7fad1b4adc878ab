package com.h.a.z.u.f;

/**
 * The game's callback for payment results, kept by AbsPaymentAdaptor.
 */
public interface IPaymentResult {
}
