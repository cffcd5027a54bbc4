// Stand-in for the B4A runtime: a list.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

/**
 * Empty here, unlike B4A's List with Initialize and Add.
 */
public class List extends AbsObjectWrapper<java.util.List<Object>> {
}
