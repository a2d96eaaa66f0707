/*
 * Stand-in for the data binding library's ViewDataBinding, which no reachable registry serves:
 * the base type of the binding classes in com.quatatia.kaw.wzjzn.databinding, and nothing more.
 */
package android.databinding;

public abstract class ViewDataBinding {
}
