/*
 * Builds the navigation requests that leave the customer-operation screen. The nested action class
 * keeps its two arguments in a map, copies them into a Bundle in getArguments, and pairs them with
 * a fixed action id. The remaining static methods forward unchanged to NavigationMainDirections
 * for the global destinations.
 */
package info.melvanix.newshop.ui.feature.customer_operation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import info.melvanix.newshop.NavigationMainDirections;
import info.melvanix.newshop.R;

import java.util.HashMap;

public class CustomerOperationFragmentDirections {
  /**
   * No instances; all access is through the static methods.
   */
  private CustomerOperationFragmentDirections() {
  }

  public static ActionCustomerOperationFragmentToOrderDetailsFragment actionCustomerOperationFragmentToOrderDetailsFragment(
      int factorID, boolean isPerFactor) {
    return new ActionCustomerOperationFragmentToOrderDetailsFragment(factorID, isPerFactor);
  }

  public static class ActionCustomerOperationFragmentToOrderDetailsFragment implements NavDirections {
    /**
     * Raw map keyed by argument name, with values boxed as Integer and Boolean that the getters
     * unbox by cast. The constructor sets both keys and the setters only replace them, so the
     * getters and getArguments always find both.
     */
    private final HashMap arguments = new HashMap();

    private ActionCustomerOperationFragmentToOrderDetailsFragment(int factorID,
        boolean isPerFactor) {
      this.arguments.put("factorID", factorID);
      this.arguments.put("isPerFactor", isPerFactor);
    }

    /**
     * Overwrites the value given at construction and returns this, so calls can be chained.
     */
    public ActionCustomerOperationFragmentToOrderDetailsFragment setFactorID(int factorID) {
      this.arguments.put("factorID", factorID);
      return this;
    }

    public ActionCustomerOperationFragmentToOrderDetailsFragment setIsPerFactor(boolean isPerFactor) {
      this.arguments.put("isPerFactor", isPerFactor);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Copies each entry into a fresh Bundle under the same key with a typed put, so the
      // receiving screen reads factorID as an int and isPerFactor as a boolean. Example: factorID
      // 42 with isPerFactor true yields a Bundle holding exactly those two entries.
      Bundle __result = new Bundle();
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
      // Fixed for this class; it tells the navigation controller which graph action to follow.
      return R.id.action_customerOperationFragment_to_orderDetailsFragment;
    }

    public int getFactorID() {
      return (int) arguments.get("factorID");
    }

    public boolean getIsPerFactor() {
      return (boolean) arguments.get("isPerFactor");
    }

    @Override
    public boolean equals(Object object) {
      // Two actions are equal when they have the same keys present, the same values for both
      // arguments and the same action id.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCustomerOperationFragmentToOrderDetailsFragment that = (ActionCustomerOperationFragmentToOrderDetailsFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Built from the same fields that equals compares, so equal actions hash alike. Example:
      // factorID 5 and isPerFactor true give 31 * 1 + 5 = 36, then 31 * 36 + 1 = 1117, then 31 *
      // 1117 + actionId = 34627 + actionId.
      int result = 1;
      result = 31 * result + getFactorID();
      result = 31 * result + (getIsPerFactor() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCustomerOperationFragmentToOrderDetailsFragment(actionId=" + getActionId() + "){"
          + "factorID=" + getFactorID()
          + ", isPerFactor=" + getIsPerFactor()
          + "}";
    }
  }

  /**
   * The global actions below are exposed here too, so callers can reach every exit of this screen
   * through one class.
   */
  public static NavDirections actionGlobalLoginFragment() {
    return NavigationMainDirections.actionGlobalLoginFragment();
  }

  public static NavDirections actionGlobalRegisterFragment() {
    return NavigationMainDirections.actionGlobalRegisterFragment();
  }

  public static NavigationMainDirections.ActionGlobalProductDetailsFragment actionGlobalProductDetailsFragment(
      int ProductId, int groupID) {
    return NavigationMainDirections.actionGlobalProductDetailsFragment(ProductId, groupID);
  }

  public static NavDirections actionGlobalMainFragment() {
    return NavigationMainDirections.actionGlobalMainFragment();
  }
}
