package tortalin.footballlogo;

/** Attribute resources.
 */
public final class R$attr {
}
