// Stand-in for the B4A runtime: a wrapper that holds one Android or Java object.
package anywheresoftware.b4a;

public class AbsObjectWrapper<T> {
	private T object;

	public void setObject(T object) {
		this.object = object;
	}

	public T getObject() {
		// Gives null before setObject, where B4A's wrapper throws that the object should first be
		// initialized.
		return object;
	}
}
