package o;

/**
 * View model of the form-fields layout (FormFieldsBinding's variable); the binding reads none of its
 * members.
 */
public class FormFieldsViewModel {
}
