// Stand-in for ConstraintLayout solver's PriorityGoalRow accessor (R8-renamed).
package z;

public class GoalRow {
}
