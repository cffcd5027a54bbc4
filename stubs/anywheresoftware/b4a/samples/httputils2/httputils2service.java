// Stand-in for the B4A HttpUtils2 library: the type of its service, which this app does not use.
package anywheresoftware.b4a.samples.httputils2;

/**
 * Empty, unlike the library's job service.
 */
public class httputils2service {
}
