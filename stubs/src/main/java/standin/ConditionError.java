// Stand-in for the host runtime: an error condition that no handler took, surfacing as a Java exception.
package standin;

public final class ConditionError extends RuntimeException {
	public final LObject condition;

	public ConditionError(LObject condition, String message) {
		super(message);
		this.condition = condition;
	}

	public Symbol name() {
		return (Symbol) condition.slot("name");
	}
}
