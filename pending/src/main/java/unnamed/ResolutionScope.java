/*
 * Contract for looking up classifiers, functions and variables by name at a lookup location,
 * listing descriptors through a kind filter and a name filter, and reporting the set of names in
 * each category.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Collection;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

public interface ResolutionScope {
    kotlin.reflect.jvm.internal.impl.resolve.scopes.c NO_LOCATION = kotlin.reflect.jvm.internal.impl.resolve.scopes.c.a;

    ClassifierDescriptor getContributedClassifier(Name name, NoLookupLocation location);

    Collection getContributedDescriptors(DescriptorKindFilter kindFilter, Function1 nameFilter);

    Collection getContributedFunctions(Name name, NoLookupLocation location);

    Collection getContributedVariables(Name name, NoLookupLocation location);

    Set getClassifierNames();

    Set getFunctionNames();

    Set getVariableNames();
}
