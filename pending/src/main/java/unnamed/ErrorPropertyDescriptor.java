/*
 * Describes one property named <Error property>, of the shared ErrorTypeFactory.errorType and held
 * by ErrorTypeFactory.errorPropertyContainer, by wrapping a PropertyDescriptorImpl built in the
 * constructor. Almost every PropertyDescriptor method forwards to that delegate, reading its
 * fields or calling its methods, so the wrapper and the delegate share one state. A few answers
 * are fixed instead: no context receiver parameters, not lateinit, not suspend, and no
 * compile-time constant.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public final class ErrorPropertyDescriptor implements PropertyDescriptor {
    /**
     * Built once per instance in the constructor and never reassigned; setOverriddenDescriptors
     * writes into it, so every read and write of this wrapper lands on this one object.
     */
    public final PropertyDescriptorImpl delegate;

    public ErrorPropertyDescriptor() {
        // The delegate is open, public, a declaration and without source; the true flag and the
        // special name go straight to PropertyDescriptorImpl.create.
        PropertyDescriptorImpl propertyDescriptorImpl = PropertyDescriptorImpl.create(
            ErrorTypeFactory.errorPropertyContainer,
            Modality.OPEN,
            Visibilities.PUBLIC,
            true,
            Name.special("<Error property>"),
            CallableMemberDescriptor$Kind.DECLARATION,
            SourceElement.NO_SOURCE
        );

        EmptyList emptyList = EmptyList.INSTANCE;
        // The delegate is initialized before it is stored: its type becomes the error type, with
        // the empty list for both list arguments and null for the two arguments between them.
        propertyDescriptorImpl.initialize(
            ErrorTypeFactory.errorType,
            emptyList,
            null,
            null,
            emptyList
        );
        this.delegate = propertyDescriptorImpl;
    }

    @Override
    public List getContextReceiverParameters() {
        // The delegate's list is fetched and dropped; callers get Collections.EMPTY_LIST, which is
        // immutable, so adding to it throws UnsupportedOperationException.
        this.delegate.getContextReceiverParameters();
        return Collections.EMPTY_LIST;
    }

    @Override
    public FieldDescriptor getBackingField() {
        return this.delegate.backingField;
    }

    @Override
    public FieldDescriptor getDelegateField() {
        return this.delegate.delegateField;
    }

    @Override
    public boolean isLateInit() {
        // Fixed false, whatever the delegate holds; delegate.getClass() can only throw if delegate
        // were null, which the constructor rules out.
        this.delegate.getClass();
        return false;
    }

    @Override
    public boolean isVar() {
        return this.delegate.isVar;
    }

    @Override
    public MemberDescriptor copy(DeclarationOwner owner, Modality modality, Visibility visibility) {
        // Returns what the delegate's copyWith produces, not a new ErrorPropertyDescriptor made
        // here.
        return this.delegate.copyWith(owner, modality, visibility);
    }

    @Override
    public ReceiverParameterDescriptor getExtensionReceiverParameter() {
        return this.delegate.getExtensionReceiverParameter();
    }

    @Override
    public List getValueParameters() {
        return this.delegate.getValueParameters();
    }

    @Override
    public ArrayList getContextReceivers() {
        return this.delegate.getContextReceivers();
    }

    @Override
    public Object getCompileTimeConstant(ConstantVisitor constantVisitor) {
        // constantVisitor is not used; the answer is always null.
        this.delegate.getClass();
        return null;
    }

    @Override
    public boolean isActual() {
        return this.delegate.isActual;
    }

    @Override
    public FieldType getBackingFieldType() {
        return this.delegate.backingFieldType;
    }

    @Override
    public Modality getModality() {
        return this.delegate.getModality();
    }

    @Override
    public FieldType getDelegateFieldType() {
        return this.delegate.delegateFieldType;
    }

    @Override
    public void setOverriddenDescriptors(Collection descriptors) {
        // Writes the delegate's field directly; getOverriddenDescriptors reads it back through the
        // delegate's getter.
        this.delegate.overriddenDescriptors = descriptors;
    }

    @Override
    public DispatchReceiverDescriptor getDispatchReceiverParameter() {
        return this.delegate.getDispatchReceiverParameter();
    }

    @Override
    public Annotations getAnnotations() {
        Annotations annotations = this.delegate.getAnnotations();
        // Throws NullPointerException if the delegate returns null annotations, before the value
        // reaches the caller.
        annotations.getClass();
        return annotations;
    }

    @Override
    public PropertyGetter getGetter() {
        return this.delegate.getter;
    }

    @Override
    public CallableMemberDescriptor$Kind getKind() {
        return this.delegate.getKind();
    }

    @Override
    public Name getName() {
        return this.delegate.getName();
    }

    @Override
    public ErrorType getReturnType() {
        return this.delegate.getReturnType();
    }

    @Override
    public SourceElement getSource() {
        return this.delegate.getSource();
    }

    @Override
    public ErrorType getType() {
        return this.delegate.getType();
    }

    @Override
    public List getTypeParameters() {
        return this.delegate.getTypeParameters();
    }

    @Override
    public Visibility getVisibility() {
        return this.delegate.getVisibility();
    }

    @Override
    public Collection getOverriddenDescriptors() {
        return this.delegate.getOverriddenDescriptors();
    }

    @Override
    public boolean isConst() {
        return this.delegate.isConst;
    }

    @Override
    public boolean isExternal() {
        return this.delegate.isExternal();
    }

    @Override
    public boolean isExpect() {
        return this.delegate.isExpect;
    }

    @Override
    public PropertySetter getSetter() {
        return this.delegate.setter;
    }

    @Override
    public boolean isSuspend() {
        this.delegate.getClass();
        return false;
    }

    @Override
    public Object accept(DeclarationDescriptorVisitor visitor, Object data) {
        PropertyDescriptorImpl propertyDescriptorImpl = this.delegate;
        propertyDescriptorImpl.getClass();
        // The visitor receives the delegate, not this wrapper, so a visitor comparing its argument
        // with this object by identity finds no match.
        return visitor.visitPropertyDescriptor(propertyDescriptorImpl, data);
    }

    @Override
    public boolean isDelegated() {
        return this.delegate.isDelegated;
    }

    @Override
    public PropertyDescriptor substitute(TypeSubstitutor substitutor) {
        // A null substitutor fails here with NullPointerException before the delegate is called.
        substitutor.getClass();
        return this.delegate.substitute(substitutor);
    }

    @Override
    public PropertyDescriptor getOriginal() {
        return this.delegate.getOriginal();
    }
}
