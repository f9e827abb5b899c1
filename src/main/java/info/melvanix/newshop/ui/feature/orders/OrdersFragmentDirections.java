/*
 * Lists the navigation actions reachable from the orders screen. One local action leads to order
 * details and carries factorID and isPerFactor, while the global actions are forwarded to
 * NavigationMainDirections. The local action keeps its arguments in a map that getArguments turns
 * into a Bundle for the navigation library. getActionId names the graph action it stands for.
 */
package info.melvanix.newshop.ui.feature.orders;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import info.melvanix.newshop.NavigationMainDirections;
import info.melvanix.newshop.R;

import java.util.HashMap;

public class OrdersFragmentDirections {
  private OrdersFragmentDirections() {
  }

  @NonNull
  public static ActionOrdersFragmentToOrderDetailsFragment actionOrdersFragmentToOrderDetailsFragment(
      int factorID, boolean isPerFactor) {
    // Both values are required here, so the returned action always holds both keys.
    return new ActionOrdersFragmentToOrderDetailsFragment(factorID, isPerFactor);
  }

  @NonNull
  public static NavDirections actionGlobalLoginFragment() {
    return NavigationMainDirections.actionGlobalLoginFragment();
  }

  @NonNull
  public static NavDirections actionGlobalMainFragment() {
    return NavigationMainDirections.actionGlobalMainFragment();
  }

  @NonNull
  public static NavigationMainDirections.ActionGlobalProductDetailsFragment actionGlobalProductDetailsFragment(
      int productId, int groupID) {
    return NavigationMainDirections.actionGlobalProductDetailsFragment(productId, groupID);
  }

  @NonNull
  public static NavDirections actionGlobalRegisterFragment() {
    return NavigationMainDirections.actionGlobalRegisterFragment();
  }

  public static class ActionOrdersFragmentToOrderDetailsFragment implements NavDirections {
    /**
     * Untyped map from argument name to boxed value. The getters and getArguments cast the values
     * back to int and boolean.
     */
    private final HashMap arguments = new HashMap();

    private ActionOrdersFragmentToOrderDetailsFragment(int factorID, boolean isPerFactor) {
      this.arguments.put("factorID", factorID);
      this.arguments.put("isPerFactor", isPerFactor);
    }

    @NonNull
    public ActionOrdersFragmentToOrderDetailsFragment setFactorID(int factorID) {
      // The setters change this action in place and return it, so a caller can adjust a value
      // after creation without building a new object.
      this.arguments.put("factorID", factorID);
      return this;
    }

    @NonNull
    public ActionOrdersFragmentToOrderDetailsFragment setIsPerFactor(boolean isPerFactor) {
      this.arguments.put("isPerFactor", isPerFactor);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each stored key is copied under the name OrderDetailsFragmentArgs reads back. For example,
      // factorID 12 with isPerFactor false gives a bundle holding factorID=12 and
      // isPerFactor=false.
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

    @Override
    public int getActionId() {
      // This is the resource ID of the graph action this object represents, and it also feeds
      // equals and hashCode.
      return R.id.action_ordersFragment_to_orderDetailsFragment;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public int getFactorID() {
      return (int) arguments.get("factorID");
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public boolean getIsPerFactor() {
      return (boolean) arguments.get("isPerFactor");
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
      ActionOrdersFragmentToOrderDetailsFragment that = (ActionOrdersFragmentToOrderDetailsFragment) object;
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
      // The action ID is compared as well, although within this class it is always the same
      // constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the same 31-multiplier scheme as the arguments class, with the action ID folded in
      // last.
      result = 31 * result + getFactorID();
      result = 31 * result + (getIsPerFactor() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOrdersFragmentToOrderDetailsFragment(actionId=" + getActionId() + "){"
          + "factorID=" + getFactorID()
          + ", isPerFactor=" + getIsPerFactor()
          + "}";
    }
  }
}
