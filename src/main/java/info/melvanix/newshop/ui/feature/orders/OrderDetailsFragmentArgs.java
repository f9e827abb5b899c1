/*
 * Holds the two navigation arguments of the order-details screen, factorID and isPerFactor, in one
 * untyped map and converts them to and from a Bundle or a SavedStateHandle. fromBundle and
 * fromSavedStateHandle require both keys and throw otherwise. Builder lets code assemble a set of
 * arguments, or copy and change one, before calling build. The getters unbox straight from the
 * map, and equals, hashCode and toString all read through those getters.
 */
package info.melvanix.newshop.ui.feature.orders;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OrderDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. Its values are a boxed Integer and a boxed Boolean, so the
   * getters' casts rely on each key having been stored with that type.
   */
  private final HashMap arguments = new HashMap();

  private OrderDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private OrderDetailsFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later Builder setter calls do not change
    // an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OrderDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OrderDetailsFragmentArgs __result = new OrderDetailsFragmentArgs();
    bundle.setClassLoader(OrderDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("factorID")) {
      int factorID = bundle.getInt("factorID");
      __result.arguments.put("factorID", factorID);
    } else {
      // Neither argument has a default, so a missing key fails at once instead of producing 0 or
      // false.
      throw new IllegalArgumentException("Required argument \"factorID\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isPerFactor")) {
      boolean isPerFactor = bundle.getBoolean("isPerFactor");
      __result.arguments.put("isPerFactor", isPerFactor);
    } else {
      throw new IllegalArgumentException("Required argument \"isPerFactor\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OrderDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OrderDetailsFragmentArgs __result = new OrderDetailsFragmentArgs();
    if (savedStateHandle.contains("factorID")) {
      // Unboxing the returned Integer throws NullPointerException if the key is present but mapped
      // to null.
      int factorID = savedStateHandle.<Integer>get("factorID");
      __result.arguments.put("factorID", factorID);
    } else {
      throw new IllegalArgumentException("Required argument \"factorID\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isPerFactor")) {
      boolean isPerFactor = savedStateHandle.<Boolean>get("isPerFactor");
      __result.arguments.put("isPerFactor", isPerFactor);
    } else {
      throw new IllegalArgumentException("Required argument \"isPerFactor\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "GetterOnBuilder"})
  public int getFactorID() {
    // Unboxing succeeds on any instance from the public factories or the Builder, since each of
    // them stores both keys or throws.
    return (int) arguments.get("factorID");
  }

  @SuppressWarnings({"unchecked", "GetterOnBuilder"})
  public boolean getIsPerFactor() {
    return (boolean) arguments.get("isPerFactor");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // On instances from the public paths both keys exist, so the bundle always receives both
    // values under the same names fromBundle reads back.
    if (arguments.containsKey("factorID")) {
      int factorID = (int) arguments.get("factorID");
      __result.putInt("factorID", factorID);
    }
    if (arguments.containsKey("isPerFactor")) {
      boolean isPerFactor = (boolean) arguments.get("isPerFactor");
      __result.putBoolean("isPerFactor", isPerFactor);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Produces a new handle holding the same two entries, in the form fromSavedStateHandle expects
    // to read.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("factorID")) {
      int factorID = (int) arguments.get("factorID");
      __result.set("factorID", factorID);
    }
    if (arguments.containsKey("isPerFactor")) {
      boolean isPerFactor = (boolean) arguments.get("isPerFactor");
      __result.set("isPerFactor", isPerFactor);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OrderDetailsFragmentArgs that = (OrderDetailsFragmentArgs) object;
    // For each argument, key presence is compared first and then its value.
    if (arguments.containsKey("factorID") != that.arguments.containsKey("factorID")) {
      return false;
    }
    if (getFactorID() != that.getFactorID()) {
      return false;
    }
    if (arguments.containsKey("isPerFactor") != that.arguments.containsKey("isPerFactor")) {
      return false;
    }
    if (getIsPerFactor() != that.getIsPerFactor()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the usual 31-multiplier combination. For example, factorID 5 with isPerFactor true
    // gives 31*1+5 = 36, then 31*36+1 = 1117.
    result = 31 * result + getFactorID();
    result = 31 * result + (getIsPerFactor() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OrderDetailsFragmentArgs{"
        + "factorID=" + getFactorID()
        + ", isPerFactor=" + getIsPerFactor()
        + "}";
  }

  /**
   * Mutable holder for assembling arguments. build copies its map into a new
   * OrderDetailsFragmentArgs, so one Builder can produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(int factorID, boolean isPerFactor) {
      this.arguments.put("factorID", factorID);
      this.arguments.put("isPerFactor", isPerFactor);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OrderDetailsFragmentArgs original) {
      // Copies every entry from an existing instance, so individual values can then be replaced
      // with the setters.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OrderDetailsFragmentArgs build() {
      OrderDetailsFragmentArgs result = new OrderDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFactorID(int factorID) {
      // Overwrites any earlier value and returns this, so calls can be chained.
      this.arguments.put("factorID", factorID);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsPerFactor(boolean isPerFactor) {
      this.arguments.put("isPerFactor", isPerFactor);
      return this;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public int getFactorID() {
      return (int) arguments.get("factorID");
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public boolean getIsPerFactor() {
      return (boolean) arguments.get("isPerFactor");
    }
  }
}
