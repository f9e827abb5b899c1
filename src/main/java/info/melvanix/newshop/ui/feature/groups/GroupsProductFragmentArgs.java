/*
 * Carries the nine navigation arguments of the groups product screen (group, parent group, image,
 * banner flag, product, brand, containing group and list position) in one map, and converts them
 * to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle check that every
 * argument is present and that no String is null, then fill the map. The getters read from that
 * map. The Builder keeps its own map, which build copies into a new instance. toBundle and
 * toSavedStateHandle write the same keys back, so reading their output gives an equal object.
 */
package info.melvanix.newshop.ui.feature.groups;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Implements NavArgs so the navigation library can rebuild these arguments for the destination.
 * All state lives in the arguments map, and no public method changes it after construction, so an
 * instance does not change once built.
 */
public class GroupsProductFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to a boxed Integer, Boolean or String. The map is raw, so each
   * getter's cast depends on the key holding the type the factories and Builder put there; an int
   * getter on a String value would throw ClassCastException.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static factories, which fill the map right after creating the instance.
   */
  @SuppressWarnings("unchecked")
  private GroupsProductFragmentArgs() {
  }

  /**
   * Copies the entries instead of keeping the given map, so later setter calls on the Builder that
   * produced argumentsMap cannot change an already built instance.
   */
  @SuppressWarnings("unchecked")
  private GroupsProductFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the nine arguments in a fixed order and throws IllegalArgumentException at the first one
   * that is missing or null. For example, a bundle holding only groupID fails on groupName and
   * never checks the later keys.
   */
  @SuppressWarnings("unchecked")
  public static GroupsProductFragmentArgs fromBundle(Bundle bundle) {
    GroupsProductFragmentArgs __result = new GroupsProductFragmentArgs();
    // Sets the bundle's class loader before any read, so unparcelling the bundle's contents uses
    // this class's loader.
    bundle.setClassLoader(GroupsProductFragmentArgs.class.getClassLoader());
    // The presence check has to come before getInt, because getInt returns 0 for a missing key,
    // and a real groupID of 0 would then look the same as an absent one.
    if (bundle.containsKey("groupID")) {
      int groupID;
      groupID = bundle.getInt("groupID");
      __result.arguments.put("groupID", groupID);
    } else {
      throw new IllegalArgumentException("Required argument \"groupID\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("groupName")) {
      String groupName;
      groupName = bundle.getString("groupName");
      // getString returns null both for a key stored with a null value and for a wrong type, so
      // this check rejects both even though containsKey passed.
      if (groupName == null) {
        throw new IllegalArgumentException("Argument \"groupName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("groupName", groupName);
    } else {
      throw new IllegalArgumentException("Required argument \"groupName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("parentGroupRdf")) {
      int parentGroupRdf;
      parentGroupRdf = bundle.getInt("parentGroupRdf");
      __result.arguments.put("parentGroupRdf", parentGroupRdf);
    } else {
      throw new IllegalArgumentException("Required argument \"parentGroupRdf\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("imageUrl")) {
      String imageUrl;
      imageUrl = bundle.getString("imageUrl");
      if (imageUrl == null) {
        throw new IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("imageUrl", imageUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isBannerAndCard")) {
      boolean isBannerAndCard;
      isBannerAndCard = bundle.getBoolean("isBannerAndCard");
      __result.arguments.put("isBannerAndCard", isBannerAndCard);
    } else {
      throw new IllegalArgumentException("Required argument \"isBannerAndCard\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("productId")) {
      String productId;
      productId = bundle.getString("productId");
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("productId", productId);
    } else {
      throw new IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("brandId")) {
      String brandId;
      brandId = bundle.getString("brandId");
      if (brandId == null) {
        throw new IllegalArgumentException("Argument \"brandId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("brandId", brandId);
    } else {
      throw new IllegalArgumentException("Required argument \"brandId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("containGroupID")) {
      String containGroupID;
      containGroupID = bundle.getString("containGroupID");
      if (containGroupID == null) {
        throw new IllegalArgumentException("Argument \"containGroupID\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("containGroupID", containGroupID);
    } else {
      throw new IllegalArgumentException("Required argument \"containGroupID\" is missing and does not have an android:defaultValue");
    }
    // The list position is required like the others. No argument here has a default, so a caller
    // must supply all nine.
    if (bundle.containsKey("positionProductGroupsAdaptor")) {
      int positionProductGroupsAdaptor;
      positionProductGroupsAdaptor = bundle.getInt("positionProductGroupsAdaptor");
      __result.arguments.put("positionProductGroupsAdaptor", positionProductGroupsAdaptor);
    } else {
      throw new IllegalArgumentException("Required argument \"positionProductGroupsAdaptor\" is missing and does not have an android:defaultValue");
    }
    // When execution gets here, all nine keys are in the map with non-null values, so every getter
    // can unbox or cast without failing.
    return __result;
  }

  /**
   * Follows the same order and rules as fromBundle, but reads from a SavedStateHandle, for example
   * one a ViewModel receives.
   */
  @SuppressWarnings("unchecked")
  public static GroupsProductFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    GroupsProductFragmentArgs __result = new GroupsProductFragmentArgs();
    if (savedStateHandle.contains("groupID")) {
      int groupID;
      // The generic get is inferred as Integer here and unboxed into the int. A stored value of
      // another type would fail with ClassCastException, not IllegalArgumentException.
      groupID = savedStateHandle.get("groupID");
      __result.arguments.put("groupID", groupID);
    } else {
      throw new IllegalArgumentException("Required argument \"groupID\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("groupName")) {
      String groupName;
      groupName = savedStateHandle.get("groupName");
      if (groupName == null) {
        throw new IllegalArgumentException("Argument \"groupName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("groupName", groupName);
    } else {
      throw new IllegalArgumentException("Required argument \"groupName\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("parentGroupRdf")) {
      int parentGroupRdf;
      parentGroupRdf = savedStateHandle.get("parentGroupRdf");
      __result.arguments.put("parentGroupRdf", parentGroupRdf);
    } else {
      throw new IllegalArgumentException("Required argument \"parentGroupRdf\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("imageUrl")) {
      String imageUrl;
      imageUrl = savedStateHandle.get("imageUrl");
      if (imageUrl == null) {
        throw new IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("imageUrl", imageUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isBannerAndCard")) {
      boolean isBannerAndCard;
      isBannerAndCard = savedStateHandle.get("isBannerAndCard");
      __result.arguments.put("isBannerAndCard", isBannerAndCard);
    } else {
      throw new IllegalArgumentException("Required argument \"isBannerAndCard\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("productId")) {
      String productId;
      productId = savedStateHandle.get("productId");
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("productId", productId);
    } else {
      throw new IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("brandId")) {
      String brandId;
      brandId = savedStateHandle.get("brandId");
      if (brandId == null) {
        throw new IllegalArgumentException("Argument \"brandId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("brandId", brandId);
    } else {
      throw new IllegalArgumentException("Required argument \"brandId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("containGroupID")) {
      String containGroupID;
      containGroupID = savedStateHandle.get("containGroupID");
      if (containGroupID == null) {
        throw new IllegalArgumentException("Argument \"containGroupID\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("containGroupID", containGroupID);
    } else {
      throw new IllegalArgumentException("Required argument \"containGroupID\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("positionProductGroupsAdaptor")) {
      int positionProductGroupsAdaptor;
      positionProductGroupsAdaptor = savedStateHandle.get("positionProductGroupsAdaptor");
      __result.arguments.put("positionProductGroupsAdaptor", positionProductGroupsAdaptor);
    } else {
      throw new IllegalArgumentException("Required argument \"positionProductGroupsAdaptor\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Each getter returns the value straight from the map. The factories and the Builder constructor
   * always put all nine keys, so the casts and unboxing find a value.
   */
  @SuppressWarnings("unchecked")
  public int getGroupID() {
    return (int) arguments.get("groupID");
  }

  @SuppressWarnings("unchecked")
  public String getGroupName() {
    return (String) arguments.get("groupName");
  }

  @SuppressWarnings("unchecked")
  public int getParentGroupRdf() {
    return (int) arguments.get("parentGroupRdf");
  }

  @SuppressWarnings("unchecked")
  public String getImageUrl() {
    return (String) arguments.get("imageUrl");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsBannerAndCard() {
    return (boolean) arguments.get("isBannerAndCard");
  }

  @SuppressWarnings("unchecked")
  public String getProductId() {
    return (String) arguments.get("productId");
  }

  @SuppressWarnings("unchecked")
  public String getBrandId() {
    return (String) arguments.get("brandId");
  }

  @SuppressWarnings("unchecked")
  public String getContainGroupID() {
    return (String) arguments.get("containGroupID");
  }

  @SuppressWarnings("unchecked")
  public int getPositionProductGroupsAdaptor() {
    return (int) arguments.get("positionProductGroupsAdaptor");
  }

  /**
   * Writes each argument that is present in the map under the same key and type fromBundle reads.
   * For example, args with groupID 5 produce a bundle where getInt("groupID") returns 5, so
   * fromBundle(args.toBundle()) equals args.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("groupID")) {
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
   * Mirrors toBundle but stores the values in a new SavedStateHandle, so fromSavedStateHandle can
   * read the result back unchanged.
   */
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("groupID")) {
      int groupID = (int) arguments.get("groupID");
      __result.set("groupID", groupID);
    }
    if (arguments.containsKey("groupName")) {
      String groupName = (String) arguments.get("groupName");
      __result.set("groupName", groupName);
    }
    if (arguments.containsKey("parentGroupRdf")) {
      int parentGroupRdf = (int) arguments.get("parentGroupRdf");
      __result.set("parentGroupRdf", parentGroupRdf);
    }
    if (arguments.containsKey("imageUrl")) {
      String imageUrl = (String) arguments.get("imageUrl");
      __result.set("imageUrl", imageUrl);
    }
    if (arguments.containsKey("isBannerAndCard")) {
      boolean isBannerAndCard = (boolean) arguments.get("isBannerAndCard");
      __result.set("isBannerAndCard", isBannerAndCard);
    }
    if (arguments.containsKey("productId")) {
      String productId = (String) arguments.get("productId");
      __result.set("productId", productId);
    }
    if (arguments.containsKey("brandId")) {
      String brandId = (String) arguments.get("brandId");
      __result.set("brandId", brandId);
    }
    if (arguments.containsKey("containGroupID")) {
      String containGroupID = (String) arguments.get("containGroupID");
      __result.set("containGroupID", containGroupID);
    }
    if (arguments.containsKey("positionProductGroupsAdaptor")) {
      int positionProductGroupsAdaptor = (int) arguments.get("positionProductGroupsAdaptor");
      __result.set("positionProductGroupsAdaptor", positionProductGroupsAdaptor);
    }
    return __result;
  }

  /**
   * Two instances are equal only when, for each of the nine keys in turn, both have it or both
   * lack it and the values match. It returns false at the first difference. Ints and the boolean
   * are compared with !=, and Strings with equals.
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    GroupsProductFragmentArgs that = (GroupsProductFragmentArgs) object;
    if (arguments.containsKey("groupID") != that.arguments.containsKey("groupID")) {
      return false;
    }
    if (getGroupID() != that.getGroupID()) {
      return false;
    }
    if (arguments.containsKey("groupName") != that.arguments.containsKey("groupName")) {
      return false;
    }
    // A null-safe comparison: two null names count as equal, and a null against a non-null name
    // does not.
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
    return true;
  }

  /**
   * Folds the same nine fields that equals compares, in the same order, with multiplier 31, so
   * equal instances hash alike. Example: groupID 5 gives 31*1+5=36, then groupName "x" (hash 120)
   * gives 31*36+120=1236. The boolean adds 1 or 0, and int overflow simply wraps.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + getGroupID();
    result = 31 * result + (getGroupName() != null ? getGroupName().hashCode() : 0);
    result = 31 * result + getParentGroupRdf();
    result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    result = 31 * result + (getIsBannerAndCard() ? 1 : 0);
    result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
    result = 31 * result + (getBrandId() != null ? getBrandId().hashCode() : 0);
    result = 31 * result + (getContainGroupID() != null ? getContainGroupID().hashCode() : 0);
    result = 31 * result + getPositionProductGroupsAdaptor();
    return result;
  }

  /**
   * Lists all nine values through the getters, in declaration order, for logging and debugging.
   */
  @Override
  public String toString() {
    return "GroupsProductFragmentArgs{"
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

  /**
   * Builds an instance for callers that navigate to this screen. It keeps a separate map that the
   * setters change, and build copies it into a new instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Checks all five String arguments for null before storing anything, so a rejected call leaves
     * no partly filled builder. The ints and the boolean cannot be null.
     */
    @SuppressWarnings("unchecked")
    public Builder(int groupID, @NonNull String groupName, int parentGroupRdf,
        @NonNull String imageUrl, boolean isBannerAndCard, @NonNull String productId,
        @NonNull String brandId, @NonNull String containGroupID,
        int positionProductGroupsAdaptor) {
      if (groupName == null) {
        throw new IllegalArgumentException("Argument \"groupName\" is marked as non-null but was passed a null value.");
      }
      if (imageUrl == null) {
        throw new IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.");
      }
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
      }
      if (brandId == null) {
        throw new IllegalArgumentException("Argument \"brandId\" is marked as non-null but was passed a null value.");
      }
      if (containGroupID == null) {
        throw new IllegalArgumentException("Argument \"containGroupID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupID", groupID);
      this.arguments.put("groupName", groupName);
      this.arguments.put("parentGroupRdf", parentGroupRdf);
      this.arguments.put("imageUrl", imageUrl);
      this.arguments.put("isBannerAndCard", isBannerAndCard);
      this.arguments.put("productId", productId);
      this.arguments.put("brandId", brandId);
      this.arguments.put("containGroupID", containGroupID);
      this.arguments.put("positionProductGroupsAdaptor", positionProductGroupsAdaptor);
    }

    /**
     * Copies every entry of an existing instance, so a caller can change one or two values and
     * build a new instance while the original stays the same.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull GroupsProductFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Each call passes the current map to the copying constructor, so one builder can produce
     * several independent instances.
     */
    @NonNull
    public GroupsProductFragmentArgs build() {
      GroupsProductFragmentArgs result = new GroupsProductFragmentArgs(arguments);
      return result;
    }

    /**
     * Each setter replaces one map entry and returns this, so calls can be chained before build.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setGroupID(int groupID) {
      this.arguments.put("groupID", groupID);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setGroupName(@NonNull String groupName) {
      // The null check runs before put, so a rejected value leaves the builder's earlier groupName
      // in place.
      if (groupName == null) {
        throw new IllegalArgumentException("Argument \"groupName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupName", groupName);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setParentGroupRdf(int parentGroupRdf) {
      this.arguments.put("parentGroupRdf", parentGroupRdf);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setImageUrl(@NonNull String imageUrl) {
      if (imageUrl == null) {
        throw new IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("imageUrl", imageUrl);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsBannerAndCard(boolean isBannerAndCard) {
      this.arguments.put("isBannerAndCard", isBannerAndCard);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setProductId(@NonNull String productId) {
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productId", productId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setBrandId(@NonNull String brandId) {
      if (brandId == null) {
        throw new IllegalArgumentException("Argument \"brandId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("brandId", brandId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setContainGroupID(@NonNull String containGroupID) {
      if (containGroupID == null) {
        throw new IllegalArgumentException("Argument \"containGroupID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("containGroupID", containGroupID);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPositionProductGroupsAdaptor(int positionProductGroupsAdaptor) {
      this.arguments.put("positionProductGroupsAdaptor", positionProductGroupsAdaptor);
      return this;
    }

    /**
     * These read the builder's pending values, which reflect any setter calls made so far, not
     * those of an instance already built.
     */
    @SuppressWarnings("unchecked")
    public int getGroupID() {
      return (int) arguments.get("groupID");
    }

    @SuppressWarnings("unchecked")
    public String getGroupName() {
      return (String) arguments.get("groupName");
    }

    @SuppressWarnings("unchecked")
    public int getParentGroupRdf() {
      return (int) arguments.get("parentGroupRdf");
    }

    @SuppressWarnings("unchecked")
    public String getImageUrl() {
      return (String) arguments.get("imageUrl");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsBannerAndCard() {
      return (boolean) arguments.get("isBannerAndCard");
    }

    @SuppressWarnings("unchecked")
    public String getProductId() {
      return (String) arguments.get("productId");
    }

    @SuppressWarnings("unchecked")
    public String getBrandId() {
      return (String) arguments.get("brandId");
    }

    @SuppressWarnings("unchecked")
    public String getContainGroupID() {
      return (String) arguments.get("containGroupID");
    }

    @SuppressWarnings("unchecked")
    public int getPositionProductGroupsAdaptor() {
      return (int) arguments.get("positionProductGroupsAdaptor");
    }
  }
}
