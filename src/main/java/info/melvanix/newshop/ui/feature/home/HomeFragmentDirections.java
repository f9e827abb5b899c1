/*
 * Builds the navigation actions that lead away from the home screen for the Android Navigation
 * component. The search action carries no arguments and comes back as an ActionOnlyNavDirections.
 * The global login, main, register and product-details actions are forwarded to
 * NavigationMainDirections. The move to the category product screen uses the nested
 * ActionMainFragmentToCategoryProductFragment, which keeps its nine arguments in a map and lets
 * callers overwrite them through chained setters. It turns them into a Bundle, alongside the fixed
 * action id, when getArguments() and getActionId() are called during navigation.
 */
package info.melvanix.newshop.ui.feature.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import info.melvanix.newshop.NavigationMainDirections;
import info.melvanix.newshop.R;

import java.util.HashMap;

/**
 * Suppresses the warnings raised by the nested class, which stores mixed boxed values in a raw
 * HashMap and casts them back out.
 */
@SuppressWarnings({"unchecked", "cast", "RedundantCast"})
public class HomeFragmentDirections {
    // Private, so the class is never instantiated; every action comes from the static methods.
    private HomeFragmentDirections() {
    }

    // Carries only the action id and no arguments.
    @NonNull
    public static NavDirections actionMainFragmentToSearchProductFragment() {
        return new ActionOnlyNavDirections(R.id.action_mainFragment_to_searchProductFragment);
    }

    // Requires every argument up front because none has a default; each String must be non-null or
    // the nested constructor throws IllegalArgumentException, while the ints and the boolean are
    // stored unchanged.
    @NonNull
    public static ActionMainFragmentToCategoryProductFragment actionMainFragmentToCategoryProductFragment(
            int groupID, @NonNull String groupName, int parentGroupRdf,
            @NonNull String imageUrl, boolean isBannerAndCard, @NonNull String productId,
            @NonNull String brandId, @NonNull String containGroupID,
            int positionProductGroupsAdaptor) {
        return new ActionMainFragmentToCategoryProductFragment(groupID, groupName, parentGroupRdf, imageUrl, isBannerAndCard, productId, brandId, containGroupID, positionProductGroupsAdaptor);
    }

    // The global actions are defined once in NavigationMainDirections; this method and the two
    // that follow only delegate, so home-screen code can reach them through this class.
    @NonNull
    public static NavDirections actionGlobalLoginFragment() {
        return NavigationMainDirections.actionGlobalLoginFragment();
    }

    @NonNull
    public static NavDirections actionGlobalMainFragment() {
        return NavigationMainDirections.actionGlobalMainFragment();
    }

    @NonNull
    public static NavDirections actionGlobalRegisterFragment() {
        return NavigationMainDirections.actionGlobalRegisterFragment();
    }

    // Passes the product and group ids straight through; the result is NavigationMainDirections'
    // own action type, so any further setters and getters come from that class.
    @NonNull
    public static NavigationMainDirections.ActionGlobalProductDetailsFragment actionGlobalProductDetailsFragment(
            int ProductId, int groupID) {
        return NavigationMainDirections.actionGlobalProductDetailsFragment(ProductId, groupID);
    }

    // Holds the arguments for the move to the category product screen. Each value is stored under
    // the same string that getArguments() later uses as its Bundle key, so renaming a key means
    // changing both places.
    public static class ActionMainFragmentToCategoryProductFragment implements NavDirections {
        /**
         * Holds boxed Integer, Boolean and String values; the constructor puts all nine keys and
         * nothing ever removes them, so every lookup in this class finds a value.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Private, so instances come only from actionMainFragmentToCategoryProductFragment.
         * Arguments are stored in parameter order, and each String is checked just before it is
         * stored. If brandId is null, for example, the exception comes after groupID through
         * productId are already in the map, but the half-filled object is never returned.
         */
        private ActionMainFragmentToCategoryProductFragment(int groupID,
                                                            @NonNull String groupName, int parentGroupRdf, @NonNull String imageUrl,
                                                            boolean isBannerAndCard, @NonNull String productId, @NonNull String brandId,
                                                            @NonNull String containGroupID, int positionProductGroupsAdaptor) {
            // The int is autoboxed to Integer here and unboxed again by the (int) casts in the
            // getters and in getArguments().
            this.arguments.put("groupID", groupID);
            if (groupName == null) {
                throw new IllegalArgumentException("Argument \"groupName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("groupName", groupName);
            this.arguments.put("parentGroupRdf", parentGroupRdf);
            if (imageUrl == null) {
                throw new IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("imageUrl", imageUrl);
            this.arguments.put("isBannerAndCard", isBannerAndCard);
            if (productId == null) {
                throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("productId", productId);
            if (brandId == null) {
                throw new IllegalArgumentException("Argument \"brandId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("brandId", brandId);
            if (containGroupID == null) {
                throw new IllegalArgumentException("Argument \"containGroupID\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("containGroupID", containGroupID);
            this.arguments.put("positionProductGroupsAdaptor", positionProductGroupsAdaptor);
        }

        /**
         * Each setter overwrites one stored value and returns this, so calls can be chained, for
         * example actionMainFragmentToCategoryProductFragment(...).setGroupID(7).setBrandId("3");
         * the int and boolean setters accept any value.
         */
        @NonNull
        public ActionMainFragmentToCategoryProductFragment setGroupID(int groupID) {
            this.arguments.put("groupID", groupID);
            return this;
        }

        @NonNull
        public ActionMainFragmentToCategoryProductFragment setGroupName(@NonNull String groupName) {
            // A null is rejected before the put, so the earlier groupName stays in place after the
            // exception; the other String setters behave the same way.
            if (groupName == null) {
                throw new IllegalArgumentException("Argument \"groupName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("groupName", groupName);
            return this;
        }

        @NonNull
        public ActionMainFragmentToCategoryProductFragment setParentGroupRdf(int parentGroupRdf) {
            this.arguments.put("parentGroupRdf", parentGroupRdf);
            return this;
        }

        @NonNull
        public ActionMainFragmentToCategoryProductFragment setImageUrl(@NonNull String imageUrl) {
            if (imageUrl == null) {
                throw new IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("imageUrl", imageUrl);
            return this;
        }

        @NonNull
        public ActionMainFragmentToCategoryProductFragment setIsBannerAndCard(boolean isBannerAndCard) {
            this.arguments.put("isBannerAndCard", isBannerAndCard);
            return this;
        }

        @NonNull
        public ActionMainFragmentToCategoryProductFragment setProductId(@NonNull String productId) {
            if (productId == null) {
                throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("productId", productId);
            return this;
        }

        @NonNull
        public ActionMainFragmentToCategoryProductFragment setBrandId(@NonNull String brandId) {
            if (brandId == null) {
                throw new IllegalArgumentException("Argument \"brandId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("brandId", brandId);
            return this;
        }

        @NonNull
        public ActionMainFragmentToCategoryProductFragment setContainGroupID(@NonNull String containGroupID) {
            if (containGroupID == null) {
                throw new IllegalArgumentException("Argument \"containGroupID\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("containGroupID", containGroupID);
            return this;
        }

        @NonNull
        public ActionMainFragmentToCategoryProductFragment setPositionProductGroupsAdaptor(
                int positionProductGroupsAdaptor) {
            this.arguments.put("positionProductGroupsAdaptor", positionProductGroupsAdaptor);
            return this;
        }

        /**
         * Builds a new Bundle on every call and copies each stored value with the put method that
         * matches its type. Because the map always holds all nine keys, every containsKey test
         * passes and the Bundle always ends up with nine entries.
         */
        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("groupID")) {
                // The cast unboxes the stored Integer back to an int for putInt.
                int groupID = (int) arguments.get("groupID");
                __result.putInt("groupID", groupID);
            }
            if (arguments.containsKey("groupName")) {
                String groupName = (String) arguments.get("groupName");
                __result.putString("groupName", groupName);
            }
            if (arguments.containsKey("parentGroupRdf")) {
                int parentGroupRdf = (int) arguments.get("parentGroupRdf");
                __result.putInt("parentGroupRdf", parentGroupRdf);
            }
            if (arguments.containsKey("imageUrl")) {
                String imageUrl = (String) arguments.get("imageUrl");
                __result.putString("imageUrl", imageUrl);
            }
            if (arguments.containsKey("isBannerAndCard")) {
                boolean isBannerAndCard = (boolean) arguments.get("isBannerAndCard");
                __result.putBoolean("isBannerAndCard", isBannerAndCard);
            }
            if (arguments.containsKey("productId")) {
                String productId = (String) arguments.get("productId");
                __result.putString("productId", productId);
            }
            if (arguments.containsKey("brandId")) {
                String brandId = (String) arguments.get("brandId");
                __result.putString("brandId", brandId);
            }
            if (arguments.containsKey("containGroupID")) {
                String containGroupID = (String) arguments.get("containGroupID");
                __result.putString("containGroupID", containGroupID);
            }
            if (arguments.containsKey("positionProductGroupsAdaptor")) {
                int positionProductGroupsAdaptor = (int) arguments.get("positionProductGroupsAdaptor");
                __result.putInt("positionProductGroupsAdaptor", positionProductGroupsAdaptor);
            }
            return __result;
        }

        /**
         * Returns the fixed id of the graph action, so every instance targets the same destination
         * whatever its arguments.
         */
        @Override
        @SuppressWarnings("unchecked")
        public int getActionId() {
            return R.id.action_mainFragment_to_categoryProductFragment;
        }

        /**
         * The getters read straight from the map; the int and boolean casts unbox the stored
         * wrapper, which is always present because the constructor stores every key.
         */
        @SuppressWarnings("unchecked")
        public int getGroupID() {
            return (int) arguments.get("groupID");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getGroupName() {
            return (String) arguments.get("groupName");
        }

        @SuppressWarnings("unchecked")
        public int getParentGroupRdf() {
            return (int) arguments.get("parentGroupRdf");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getImageUrl() {
            return (String) arguments.get("imageUrl");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsBannerAndCard() {
            return (boolean) arguments.get("isBannerAndCard");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getProductId() {
            return (String) arguments.get("productId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getBrandId() {
            return (String) arguments.get("brandId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getContainGroupID() {
            return (String) arguments.get("containGroupID");
        }

        @SuppressWarnings("unchecked")
        public int getPositionProductGroupsAdaptor() {
            return (int) arguments.get("positionProductGroupsAdaptor");
        }

        /**
         * Two actions are equal when they are of the same class and hold the same nine values. The
         * values are checked field by field, and the method returns at the first mismatch. The
         * containsKey comparisons always agree because both maps hold every key. Strings are
         * compared with equals, so two separately built actions with the same text match.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionMainFragmentToCategoryProductFragment that = (ActionMainFragmentToCategoryProductFragment) object;
            if (arguments.containsKey("groupID") != that.arguments.containsKey("groupID")) {
                return false;
            }
            if (getGroupID() != that.getGroupID()) {
                return false;
            }
            if (arguments.containsKey("groupName") != that.arguments.containsKey("groupName")) {
                return false;
            }
            if (getGroupName() != null ? !getGroupName().equals(that.getGroupName()) : that.getGroupName() != null) {
                return false;
            }
            if (arguments.containsKey("parentGroupRdf") != that.arguments.containsKey("parentGroupRdf")) {
                return false;
            }
            if (getParentGroupRdf() != that.getParentGroupRdf()) {
                return false;
            }
            if (arguments.containsKey("imageUrl") != that.arguments.containsKey("imageUrl")) {
                return false;
            }
            if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
                return false;
            }
            if (arguments.containsKey("isBannerAndCard") != that.arguments.containsKey("isBannerAndCard")) {
                return false;
            }
            if (getIsBannerAndCard() != that.getIsBannerAndCard()) {
                return false;
            }
            if (arguments.containsKey("productId") != that.arguments.containsKey("productId")) {
                return false;
            }
            if (getProductId() != null ? !getProductId().equals(that.getProductId()) : that.getProductId() != null) {
                return false;
            }
            if (arguments.containsKey("brandId") != that.arguments.containsKey("brandId")) {
                return false;
            }
            if (getBrandId() != null ? !getBrandId().equals(that.getBrandId()) : that.getBrandId() != null) {
                return false;
            }
            if (arguments.containsKey("containGroupID") != that.arguments.containsKey("containGroupID")) {
                return false;
            }
            if (getContainGroupID() != null ? !getContainGroupID().equals(that.getContainGroupID()) : that.getContainGroupID() != null) {
                return false;
            }
            if (arguments.containsKey("positionProductGroupsAdaptor") != that.arguments.containsKey("positionProductGroupsAdaptor")) {
                return false;
            }
            if (getPositionProductGroupsAdaptor() != that.getPositionProductGroupsAdaptor()) {
                return false;
            }
            // Both sides return the same constant id, so this check passes for any two instances
            // of this class.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Folds the nine values and the action id together, multiplying by 31 at each step. It
         * uses the same fields that equals compares, so equal actions hash alike. Example:
         * starting from 1 with groupID 4 gives 31 * 1 + 4 = 35, and the next step adds the
         * groupName hash to 31 * 35 = 1085. Int overflow simply wraps around.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + getGroupID();
            result = 31 * result + (getGroupName() != null ? getGroupName().hashCode() : 0);
            result = 31 * result + getParentGroupRdf();
            result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
            // The boolean contributes 1 for true and 0 for false.
            result = 31 * result + (getIsBannerAndCard() ? 1 : 0);
            result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
            result = 31 * result + (getBrandId() != null ? getBrandId().hashCode() : 0);
            result = 31 * result + (getContainGroupID() != null ? getContainGroupID().hashCode() : 0);
            result = 31 * result + getPositionProductGroupsAdaptor();
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Lists the action id followed by every argument in constructor order; String values are
         * printed as they are, without quotes.
         */
        @Override
        public String toString() {
            return "ActionMainFragmentToCategoryProductFragment(actionId=" + getActionId() + "){"
                    + "groupID=" + getGroupID()
                    + ", groupName=" + getGroupName()
                    + ", parentGroupRdf=" + getParentGroupRdf()
                    + ", imageUrl=" + getImageUrl()
                    + ", isBannerAndCard=" + getIsBannerAndCard()
                    + ", productId=" + getProductId()
                    + ", brandId=" + getBrandId()
                    + ", containGroupID=" + getContainGroupID()
                    + ", positionProductGroupsAdaptor=" + getPositionProductGroupsAdaptor()
                    + "}";
        }
    }
}
