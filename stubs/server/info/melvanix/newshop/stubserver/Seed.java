/*
 * Stand-in for the shop server, written for the app's tests and the README start command; not part
 * of the app. The shape of seed.json (read with Gson), which is also the server's in-memory model:
 * catalogue, home content, settings, delivery bands, contact data, customers, invoices, payments.
 */
package info.melvanix.newshop.stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Seed {

    /** Persian texts the server answers with (kept here so the Java sources stay ASCII). */
    Map<String, String> texts = new LinkedHashMap<>();
    Shop shop = new Shop();
    List<PriceGroup> priceGroups = new ArrayList<>();
    int defaultPriceGroup = 1;
    List<Brand> brands = new ArrayList<>();
    List<Group> groups = new ArrayList<>();
    List<Product> products = new ArrayList<>();
    List<Section> sections = new ArrayList<>();
    List<Banner> banners = new ArrayList<>();
    List<Setting> goodsSettings = new ArrayList<>();
    List<Band> barbari = new ArrayList<>();
    /** Image name to "#RRGGBB"; other names get a colour from their hash. */
    Map<String, String> imageColors = new LinkedHashMap<>();
    List<Customer> customers = new ArrayList<>();
    List<Invoice> invoices = new ArrayList<>();
    List<Payment> payments = new ArrayList<>();

    static final class Shop {
        String companyName = "";
        String logo = "logo";
        String aboutUs = "";
        String cell = "";
        String email = "";
        String instagram = "";
        String shopAddress = "";
        String telegram = "";
        String tell = "";
        String twitter = "";
        String whatsApp = "";
    }

    static final class PriceGroup {
        int id;
        String name = "";
    }

    static final class Brand {
        int id;
        String name = "";
    }

    static final class Group {
        int id;
        String name = "";
        /** -1 for a root group. */
        int parent = -1;
        int order;
        String image;
        boolean canNegative;
    }

    static final class Product {
        int shka;
        String naka = "";
        int group;
        int brand;
        /** Parts per unit. */
        int mohvah = 1;
        /** Name of the unit. */
        String vahsanj = "";
        /** Stock: {whole units, loose parts}. */
        int[] stock = {0, 0};
        /** Consumer price of one part. */
        double customerPrice;
        /** Price of one part per price group id. */
        Map<String, Double> prices = new LinkedHashMap<>();
        /** Image names; absent means one image named "p" + shka. */
        List<String> images;
        double pTax;
    }

    /** A home-screen row of products. */
    static final class Section {
        String id = "";
        String name = "";
        int order;
        String rgbb;
        String rgbf;
        List<Integer> products = new ArrayList<>();
    }

    static final class Banner {
        String id = "";
        boolean isBanner;
        int order;
        String image = "";
        String title = "";
        String subTitle = "";
        String buttonTitle = "";
        String specialLink = "";
        String groupID = "";
        String kalaID = "";
        String brandID = "";
    }

    static final class Setting {
        int id;
        int value;
        String explain = "";
    }

    /** A delivery price band, both bounds inclusive. */
    static final class Band {
        String id = "";
        double from;
        double to;
        double price;
    }

    static final class Customer {
        int customerID;
        String userName = "";
        String password = "";
        String name = "";
        String cell = "";
        String address = "";
        String nationalID = "";
        int group;
        String createDate = "";
        String lastDateOnline = "";
        int taxActive;
        boolean active = true;
        boolean blackList;
    }

    /** A pre-invoice; once confirmed it is also the invoice of the same number. */
    static final class Invoice {
        int id;
        int customer;
        String date = "";
        boolean confirmed;
        /** Date of the final invoice; the pre-invoice date when absent. */
        String factorDate;
        String explain = "";
        List<Line> lines = new ArrayList<>();
    }

    static final class Line {
        int shka;
        double tedVah;
        int tedJoz;
        /** Price of one part when the order was placed. */
        double jozPrice;
        double tafif;
    }

    static final class Payment {
        int customer;
        String date = "";
        double amount;
        String explain = "";
        int receipt;
    }
}
