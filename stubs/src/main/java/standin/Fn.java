// Stand-in for the host runtime: a host method or procedure written in Java.
package standin;

@FunctionalInterface
public interface Fn {
	Object call(Object self, Object[] args) throws Throwable;
}
