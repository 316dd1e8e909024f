package android.databinding;

/**
 * The component that DataBindingUtil and every binding take. The data-binding build generates it
 * with a getter for each binding adapter that needs an instance; this project's adapters are all
 * static, so it has none.
 */
public interface DataBindingComponent {
}
