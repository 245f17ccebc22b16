/*
 * Bundles many unrelated sort orders into one Comparator, selected by the integer kind passed at
 * construction. compare casts both arguments to the types that kind expects, so mismatched
 * arguments throw ClassCastException. Kinds 0, 1 and 2 have shared instances, and any kind outside
 * 0 to 28 falls to the default rank order. Several kinds sort descending by swapping the operands
 * or the order of subtraction.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.mediapipe.tasks.text.languagedetector.LanguagePrediction;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class SwitchComparator implements Comparator {
	public static final SwitchComparator FIRST = new SwitchComparator(0);
	public static final SwitchComparator SECOND = new SwitchComparator(1);
	public static final SwitchComparator THIRD = new SwitchComparator(2);
	public final int kind;

	public SwitchComparator(int kind) {
		this.kind = kind;
	}

	/**
	 * Ranks for kind 0 are highest first. DeclarationChecks.isHighestRank gets 8, then
	 * constructors, then properties and then functions, with a receiver-less one ranked above one
	 * that has a receiver. Classes follow, then type a with 1, and anything else gets 0.
	 */
	public static int classifyRank(Declaration declaration) {
		if (DeclarationChecks.isHighestRank(declaration)) {
			return 8;
		}
		if (declaration instanceof ConstructorDeclaration) {
			return 7;
		}
		if (declaration instanceof PropertyDeclaration) {
			return ((PropertyDeclaration) declaration).getReceiverParameter() == null ? 6 : 5;
		}
		if (declaration instanceof FunctionDeclaration) {
			return ((FunctionDeclaration) declaration).getReceiverParameter() == null ? 4 : 3;
		}
		if (declaration instanceof ClassDeclaration) {
			return 2;
		}
		if (declaration instanceof kotlin.reflect.jvm.internal.impl.descriptors.impl.a) {
			return 1;
		}
		return 0;
	}

	@Override
	public final int compare(Object first, Object second) {
		int kind = this.kind;
		Integer result = null;
		int order = -1;
		switch (kind) {
			case 0:
				Declaration left = (Declaration) first;
				Declaration right = (Declaration) second;
				// Subtracting left from right puts higher ranks first. Equal ranks fall back to
				// name order, except that two highest-rank declarations compare equal.
				int rankDifference = classifyRank(right) - classifyRank(left);
				if (rankDifference != 0) {
					result = Integer.valueOf(rankDifference);
				} else {
					if (!DeclarationChecks.isHighestRank(left) || !DeclarationChecks.isHighestRank(right)) {
						DeclarationName name = left.getName();
						DeclarationName name2 = right.getName();
						int nameComparison = name.value.compareTo(name2.value);
						if (nameComparison != 0) {
							result = Integer.valueOf(nameComparison);
						}
					}
				}
				if (result != null) {
					return result.intValue();
				}
				return 0;
			case 1:
				LoadAttempt attempt = (LoadAttempt) first;
				LoadAttempt attempt2 = (LoadAttempt) second;
				// Attempts that failed with UnsatisfiedLinkError sort first. On a tie, errors
				// whose message mentions java.library.path sort last, and a null message counts as
				// not mentioning it.
				int flag1 = attempt.error instanceof UnsatisfiedLinkError ? 1 : 0;
				int flag2 = attempt2.error instanceof UnsatisfiedLinkError ? 1 : 0;
				if (flag1 != flag2) {
					return flag2 - flag1;
				}
				String message = attempt.error.getMessage();
				String message2 = attempt2.error.getMessage();
				int missingPath = message != null && message.contains("java.library.path") ? 0 : 1;
				int missingPath2 = message2 != null && message2.contains("java.library.path") ? 0 : 1;
				return missingPath2 - missingPath;
			case 2:
				UnorderedItem item = (UnorderedItem) first;
				((UnorderedItem) second).getClass();
				item.getClass();
				return 0;
			case 3:
				OrderedValue value = (OrderedValue) first;
				OrderedValue value2 = (OrderedValue) second;
				return value.compareWith(value2);
			case 4:
				int[] pair = (int[]) first;
				int[] pair2 = (int[]) second;
				// Orders by element 0 ascending through subtraction, which wraps when the values
				// differ by more than the int range. Kind 18 compares the same element without
				// subtracting.
				return pair[0] - pair2[0];
			case 5:
				// Every call throws ClassCastException. When the first argument is null, a null
				// second argument raises NullPointerException instead.
				if (first == null) {
					second.getClass();
					throw new ClassCastException();
				}
				throw new ClassCastException();
			case 6:
				String text = (String) first;
				String text2 = (String) second;
				text.getClass();
				text2.getClass();
				int min = Math.min(text.length(), text2.length());
				// The first four characters are ignored, so "abcdX" versus "wxyzA" returns 1
				// because 'X' follows 'A'. If every compared character matches, including when
				// both strings have four or fewer characters, the shorter string sorts first.
				for (int index = 4; index < min; index++) {
					char charAt = text.charAt(index);
					char charAt2 = text2.charAt(index);
					if (charAt != charAt2) {
						return ObjectsUtil.compareInts(charAt, charAt2) < 0 ? -1 : 1;
					}
				}
				int length = text.length();
				int length2 = text2.length();
				return length == length2 ? 0 : length < length2 ? -1 : 1;
			case 7:
				return ((Comparable) kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.g((ClassDeclaration) first).b())
						.compareTo((Object) kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.g((ClassDeclaration) second).b());
			case 8:
				View view = (View) first;
				View view2 = (View) second;
				WeakHashMap cache = ViewTagCache.cache;
				float z = CoordinateUtils.getZ(view);
				float z2 = CoordinateUtils.getZ(view2);
				// Higher Z sorts first.
				if (z > z2) {
					return -1;
				}
				return z < z2 ? 1 : 0;
			case 9:
				return ((IndexedItem) first).index - ((IndexedItem) second).index;
			case 10:
				PrefetchTask task = (PrefetchTask) first;
				PrefetchTask task2 = (PrefetchTask) second;
				RecyclerView recyclerView = task.recyclerView;
				// Tasks without a RecyclerView sort last. After that, immediate tasks come first,
				// then higher velocity, then smaller distance.
				if (recyclerView == null) {
					if (recyclerView != task2.recyclerView) {
						return 1;
					}
				} else if (task2.recyclerView == null) {
					return -1;
				}
				boolean immediate = task.immediate;
				boolean immediate2 = task2.immediate;
				if (immediate != immediate2) {
					return immediate ? -1 : 1;
				}
				int velocityDifference = task2.velocity - task.velocity;
				if (velocityDifference != 0) {
					return velocityDifference;
				}
				int distanceDifference = task.distance - task2.distance;
				if (distanceDifference != 0) {
					return distanceDifference;
				}
				return 0;
			case 11:
				return ComparisonUtil.compareValues(((Method) first).getName(), ((Method) second).getName());
			case 12:
				return ComparisonUtil.compareValues(((kotlin.reflect.jvm.internal.o) first).getName(),
						((kotlin.reflect.jvm.internal.o) second).getName());
			case 13:
				NumberedItem numbered = (NumberedItem) first;
				NumberedItem numbered2 = (NumberedItem) second;
				int number = numbered.number;
				int number2 = numbered2.number;
				if (number < number2) {
					return -1;
				}
				return number > number2 ? 1 : 0;
			case 14:
				// The operands are swapped, so higher probability sorts first.
				return Float.valueOf(((LanguagePrediction) second).probability()).compareTo(Float.valueOf(((LanguagePrediction) first).probability()));
			case 15:
				return ((Comparable) kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.g((ClassDeclaration) first).b())
						.compareTo((Object) kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.g((ClassDeclaration) second).b());
			case 16:
				return ((Comparable) first).compareTo((Comparable) second);
			case 17:
				return ((OrderedEntry) first).getOrder() - ((OrderedEntry) second).getOrder();
			case 18:
				int[] bounds = (int[]) first;
				int[] bounds2 = (int[]) second;
				if (bounds[0] >= bounds2[0]) {
					order = bounds[0] == bounds2[0] ? 0 : 1;
				}
				return order;
			case 19:
				return Float.valueOf(((ScoredItem) kotlin.collections.a.l0((List) first)).getScore()).compareTo(Float.valueOf(((ScoredItem) kotlin.collections.a.l0((List) second)).getScore()));
			case 20:
				return Float.valueOf(((ScoredItem) kotlin.collections.a.l0((List) first)).getScore()).compareTo(Float.valueOf(((ScoredItem) kotlin.collections.a.l0((List) second)).getScore()));
			case 21:
				return ((SolverEntry) first).id - ((SolverEntry) second).id;
			case 22:
				// The newest file sorts first. The long difference is reduced to its sign rather
				// than cast to int.
				long lastModified = ((File) second).lastModified() - ((File) first).lastModified();
				if (lastModified == 0) {
					return 0;
				}
				return lastModified < 0 ? -1 : 1;
			case 23:
				Map.Entry entry = (Map.Entry) first;
				Map.Entry entry2 = (Map.Entry) second;
				return ComparisonUtil.compareValues((Integer) entry.getKey(), (Integer) entry2.getKey());
			case 24:
				Map.Entry entry3 = (Map.Entry) first;
				Map.Entry entry4 = (Map.Entry) second;
				return ComparisonUtil.compareValues((Integer) entry3.getKey(), (Integer) entry4.getKey());
			case 25:
				Map.Entry entry5 = (Map.Entry) first;
				Map.Entry entry6 = (Map.Entry) second;
				// Longer keys sort first.
				return ((String) entry6.getKey()).length() - ((String) entry5.getKey()).length();
			case 26:
				NamedEntry named = (NamedEntry) first;
				NamedEntry named2 = (NamedEntry) second;
				return ComparisonUtil.compareValues(named.name, named2.name);
			case 27:
				KeyedEntry keyed = (KeyedEntry) first;
				KeyedEntry keyed2 = (KeyedEntry) second;
				return ComparisonUtil.compareValues(keyed.key, keyed2.key);
			case 28:
				View view3 = (View) first;
				View view4 = (View) second;
				return view3.getTop() - view4.getTop();
			default:
				// Any other kind orders by rank ascending.
				RankedEntry ranked = (RankedEntry) first;
				RankedEntry ranked2 = (RankedEntry) second;
				return ranked.rank - ranked2.rank;
		}
	}
}
