package android.databinding;

/**
 * The component the generated bindings pass around. Every binding adapter and conversion of the app is
 * static, so it declares nothing.
 */
public interface DataBindingComponent {
}
