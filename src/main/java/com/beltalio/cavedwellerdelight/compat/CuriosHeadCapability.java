/*
 * Declares an empty class, with no fields, methods or constructors.
 */
package com.beltalio.cavedwellerdelight.compat;

public class CuriosHeadCapability {
}
