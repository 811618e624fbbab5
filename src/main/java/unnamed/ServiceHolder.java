/*
 * A single mutable static field, shared by all code that reads it.
 */
package unnamed;

public final class ServiceHolder {

    public static cn.jiguang.api.e service;
}
