/*
 * Holds the app's current news selection as mutable static fields and derives display text and
 * request URLs from it. get_menu_list turns SelectedCountry into a list of localised menu labels,
 * getNewsURL combines SelectedCountry and CategoryValue into a headlines endpoint, and
 * getNewsSearchURL builds a keyword search URL. Nothing is passed in for the selection; each
 * method reads the fields at call time, so they must be set before the lists or URLs are built.
 */
package com.valbevel.utility;

import com.valbevel.R;

import java.util.ArrayList;
import java.util.List;

public class StaticValues {
    /**
     * Category code read by getNewsURL: -1, 0 and 8 select the country-only endpoint, while 1 to 7
     * map to a category name.
     */
    public static int CategoryValue=-1; // human right, business, entertainment....
    public static String CategoryName="All";
    /**
     * Country key compared by exact, case-sensitive string match in both switch statements; a key
     * not listed there yields an empty menu and a bare country= parameter.
     */
    public static String SelectedCountry="united_states"; // united_states, canada, netherlands, switserland, united_kingdom ........
    /**
     * Holds a drawable resource id from the mipmap folder, not a country code.
     */
    public static int img_country_value=R.mipmap.ic_res_turkey_round;
    public static int SelectedCountryID=3;
    public static boolean isSelected=false;
    public static String gotoSourceWebURL="";

    /**
     * Builds a new list on each call, so callers may modify it freely. In the English lists the
     * position of a label equals its CategoryValue code, for example index 2 is Business and index
     * 8 is Search KeyWords.
     */
    public static List<String> get_menu_list(){
        List<String> list_menuitem=new ArrayList<String>();

        // Several country keys share one label set through case fall-through; an unmatched key
        // hits default and returns the list empty rather than null.
        switch (StaticValues.SelectedCountry) {
            case "united_states":
            case "canada":
            case "united_kingdom":
                list_menuitem.add("Home Page");
                list_menuitem.add("Human Rights");
                list_menuitem.add("Business");
                list_menuitem.add("Entertainment");
                list_menuitem.add("Health");
                list_menuitem.add("Science");
                list_menuitem.add("Sports");
                list_menuitem.add("Technology");
                list_menuitem.add("Search KeyWords");
                break;

            case "turkey":
                list_menuitem.add("Ana Sayfa");
                list_menuitem.add("İnsan Hakları");
                list_menuitem.add("İş Dünyası");
                list_menuitem.add("Eğlence");
                list_menuitem.add("Sağlık");
                list_menuitem.add("Bilim");
                list_menuitem.add("Spor");
                list_menuitem.add("Teknoloji");
                list_menuitem.add("Kelime Analizi");
                break;

            case "italy":
                list_menuitem.add("Home Page");
                list_menuitem.add("attività commerciale");
                list_menuitem.add("Entertainment");
                list_menuitem.add("Divertimento");
                list_menuitem.add("Scienza");
                list_menuitem.add("Sport");
                list_menuitem.add("Tecnologia");
                list_menuitem.add("Parole chiave di ricerca");
                break;

            case "france":
                list_menuitem.add("Page d'accueil");
                list_menuitem.add("Affaires");
                list_menuitem.add("Divertissement");
                list_menuitem.add("Santé");
                list_menuitem.add("Science");
                list_menuitem.add("Des sports");
                list_menuitem.add("La technologie");
                list_menuitem.add("Analyse de Mots");
                break;

            case "germany":          // human right, business, entertainment....
                list_menuitem.add("Startseite");
                list_menuitem.add("Menschenrechte");
                list_menuitem.add("Geschäft");
                list_menuitem.add("Unterhaltung");
                list_menuitem.add("Gesundheit");
                list_menuitem.add("Wissenschaft");
                list_menuitem.add("Sport");
                list_menuitem.add("Technologie");
                list_menuitem.add("Wortanalyse");
                break;
            case "switserland":          // human right, business, entertainment....
                list_menuitem.add("Hemsida");
                list_menuitem.add("Företag");
                list_menuitem.add("Underhållning");
                list_menuitem.add("Hälsa");
                list_menuitem.add("Vetenskap");
                list_menuitem.add("Sporter");
                list_menuitem.add("Teknologi");
                list_menuitem.add("Sök KeyWords");
                break;

            case "netherlands":      // human right, business, entertainment....
                list_menuitem.add("Home Page");
                list_menuitem.add("Human Rights");
                list_menuitem.add("Business");
                list_menuitem.add("Entertainment");
                list_menuitem.add("Health");
                list_menuitem.add("Science");
                list_menuitem.add("Sports");
                list_menuitem.add("Technology");
                list_menuitem.add("Search KeyWords");
                break;
            default:
                break;
        }
        return list_menuitem;
    }

    /**
     * Builds the headlines URL in three steps: country parameter, category parameter, then
     * endpoint choice. Example: SelectedCountry canada with CategoryValue 2 gives country=ca and
     * category=business, producing base +
     * /GetAllHeadLinesByCountryAndCategory?country=ca&category=business.
     */
    public static String getNewsURL(){
        String country= "country=";
        String category= "category=";

            // Each known key maps to a two-letter country code; any other key leaves country as
            // the bare prefix country=.
            switch (StaticValues.SelectedCountry) {
                case "united_states":
                    country = "country=" + "us";
                    break;
                case "united_kingdom":
                    country = "country=" + "gb";
                    break;
                case "canada":
                    country = "country=" + "ca";
                    break;
                case "switserland":
                    country = "country=" + "ch";
                    break;
                case "netherlands":
                    country = "country=" + "nl";
                    break;
                case "turkey":
                    country = "country=" + "tr";
                    break;
                case "italy":
                    country = "country=" + "it";
                    break;
                case "france":
                    country = "country=" + "fr";
                    break;
                case "germany":
                    country = "country=" + "de";
                    break;
                default:
                    break;
        }

        // -1 means no category chosen; 0 and 8 still pass through the switch and fall to default,
        // leaving the bare prefix, which goes unused because those codes take the country-only
        // endpoint.
        if(StaticValues.CategoryValue!=-1) {
            switch (StaticValues.CategoryValue) {
                case 1:
                    category = "category=" + "humanrights";
                    break;
                case 2:
                    category = "category=" + "business";
                    break;
                case 3:
                    category = "category=" + "entertainment";
                    break;
                case 4:
                    category = "category=" + "health";
                    break;
                case 5:
                    category = "category=" + "science";
                    break;
                case 6:
                    category = "category=" + "sports";
                    break;
                case 7:
                    category = "category=" + "technology";
                    break;
                default:
                    break;
            }
        }
        else{
            category = "category=" + "";
        }

        // Home page (-1 or 0) and keyword search (8) use the country-only endpoint.
        String NewsURL=System.getProperty("news.functions.url", "https://news-functions.example");
        // The base comes from the system property news.functions.url when set, with a built-in
        // default otherwise; the category parameter is appended only on the second branch.
        if(StaticValues.CategoryValue==-1 || StaticValues.CategoryValue==8||StaticValues.CategoryValue==0)
             NewsURL+="/GetAllHeadLinesByCountry?" + country ;
        else
            NewsURL+="/GetAllHeadLinesByCountryAndCategory?" + country + "&" + category;
        return NewsURL;
    }

    /**
     * Appends keywords to the query as given, with no URL encoding, so callers must encode spaces
     * and reserved characters first; the base is taken from the news.search.url system property or
     * its default.
     */
    public static String getNewsSearchURL(String keywords){
        String NewsURL =System.getProperty("news.search.url", "https://newsapi.org") + "/v2/everything?q="+ keywords +"&apiKey=YOUR_NEWSAPI_KEY";
        return NewsURL;
    }
}
