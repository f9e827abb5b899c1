/*
 * Builds the navigation actions that can be fired from anywhere in the main graph. Three of them
 * carry no data and map straight to an action id, while the product-details action also carries a
 * product id and a group id. A NavController reads getActionId to find the target and getArguments
 * for the Bundle it hands to the destination. The product-details action keeps its values in a map
 * that its constructor fills and that the chained setters may overwrite before navigating.
 */
package info.melvanix.newshop;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class NavigationMainDirections {
    @NonNull
    public static NavDirections actionGlobalLoginFragment() {
        // ActionOnlyNavDirections holds only the id, so its argument Bundle is empty and the
        // destination receives no data from this action.
        return new ActionOnlyNavDirections(R.id.action_global_loginFragment);
    }

    @NonNull
    public static NavDirections actionGlobalMainFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_mainFragment);
    }

    @NonNull
    public static NavDirections actionGlobalRegisterFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_registerFragment);
    }

    @NonNull
    public static ActionGlobalProductDetailsFragment actionGlobalProductDetailsFragment(
            int ProductId, int groupID) {
        // Both ids are required here, so every instance starts with both keys present, and the
        // setters can only change their values.
        return new ActionGlobalProductDetailsFragment(ProductId, groupID);
    }

    /**
     * The private constructor leaves the static methods as the only entry points.
     */
    private NavigationMainDirections() {
    }

    public static class ActionGlobalProductDetailsFragment implements NavDirections {
        /**
         * Raw map from argument name to boxed Integer. The key strings are reused as Bundle keys,
         * so they must match what the destination reads, case included.
         */
        private final HashMap arguments = new HashMap();

        private ActionGlobalProductDetailsFragment(int ProductId, int groupID) {
            this.arguments.put("ProductId", ProductId);
            this.arguments.put("groupID", groupID);
        }

        @NonNull
        public ActionGlobalProductDetailsFragment setProductId(int ProductId) {
            this.arguments.put("ProductId", ProductId);
            return this;
        }

        @NonNull
        public ActionGlobalProductDetailsFragment setGroupID(int groupID) {
            this.arguments.put("groupID", groupID);
            return this;
        }

        @NonNull
        @SuppressWarnings({"MissingSuperCall", "unchecked", "ConstantConditions"})
        @Override
        public Bundle getArguments() {
            // A new Bundle is built on each call, and each key that is present is copied with
            // putInt. Because the constructor puts both keys, both always reach the Bundle.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("ProductId")) {
                int ProductId = (Integer) this.arguments.get("ProductId");
                __outBundle.putInt("ProductId", ProductId);
            }
            if (this.arguments.containsKey("groupID")) {
                int groupID = (Integer) this.arguments.get("groupID");
                __outBundle.putInt("groupID", groupID);
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_productDetailsFragment;
        }

        @SuppressWarnings({"unchecked", "ConstantConditions"})
        public int getProductId() {
            // Unboxes the stored Integer. Both keys are set at construction and never removed, so
            // this lookup never finds null.
            return (Integer) arguments.get("ProductId");
        }

        @SuppressWarnings({"unchecked", "ConstantConditions"})
        public int getGroupID() {
            return (Integer) arguments.get("groupID");
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalProductDetailsFragment that = (ActionGlobalProductDetailsFragment) object;
            // Presence is compared before value, so an instance holding a key differs from one
            // lacking it. Here both keys are always set, so the value checks decide the result.
            if (this.arguments.containsKey("ProductId") != that.arguments.containsKey("ProductId")) {
                return false;
            }
            if (getProductId() != that.getProductId()) {
                return false;
            }
            if (this.arguments.containsKey("groupID") != that.arguments.containsKey("groupID")) {
                return false;
            }
            if (getGroupID() != that.getGroupID()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Mixes the values with a multiplier of 31 in int arithmetic, which wraps on overflow.
            // ProductId 5 and groupID 2 give 31*1+5=36, then 36*31+2=1118, then 1118*31 plus the
            // action id. Equal instances hash alike because equals compares the same three values.
            result = 31 * result + getProductId();
            result = 31 * result + getGroupID();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalProductDetailsFragment(actionId=" + getActionId() + "){"
                    + "ProductId=" + getProductId()
                    + ", groupID=" + getGroupID()
                    + "}";
        }
    }
}
