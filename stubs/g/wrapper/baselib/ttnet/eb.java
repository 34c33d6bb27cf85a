// Stands in for a network library marker annotation.
package g.wrapper.baselib.ttnet;

/**
 * Annotation without members, not kept for reflection.
 */
public @interface eb {
}
