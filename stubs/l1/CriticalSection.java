// Stand-in for the transport library's critical-section callback: work that returns a value.
package l1;

public interface CriticalSection {
    Object execute();
}
