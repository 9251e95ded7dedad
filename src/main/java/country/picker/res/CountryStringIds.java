/*
 * Gathers Android string resource ids under one class. Each field is a public static final int
 * copied from the R.string field of exactly the same name, so callers can pass these values
 * anywhere a string id is expected, for example to Context.getString, and get the same text as the
 * R.string field would give. There are no methods, no state and no required call order; the only
 * work is in the field initializers. Most fields come in groups of three for one country key,
 * ending in _code, _name and _number, and ten fields stand alone. Fields appear in character order
 * of their full names.
 */
package country.picker.res;

/**
 * R is used without an import, so Java resolves it in this same package, country.picker.res; if R
 * lived in another package, this class would not compile. The class is final and declares no
 * constructor, so Java supplies a public no-argument one. An instance can be created, but it holds
 * nothing, because every member is static and is read through the class name.
 */
public final class CountryStringIds {
    /**
     * First member of a triple: the _code, _name and _number fields for one key sit on consecutive
     * lines and share the prefix country_afghanistan_. Each value is copied as it is, with no
     * offset or mapping, so getString(CountryStringIds.country_afghanistan_code) and
     * getString(R.string.country_afghanistan_code) resolve to the same resource.
     */
    public static final int country_afghanistan_code = R.string.country_afghanistan_code;

    /**
     * The stored int is the same whatever language the device uses. The text behind it is chosen
     * only when a lookup such as Resources.getString runs, using the configuration of that
     * Resources object at that moment. Keeping the id and resolving it late therefore follows a
     * language change, while a string resolved once keeps the old language.
     */
    public static final int country_afghanistan_name = R.string.country_afghanistan_name;

    /**
     * Despite the _number suffix, the field holds a resource id, not a phone number or any value
     * to calculate with. Parsing or formatting this int only yields the id itself; the text is
     * reachable only through a resource lookup with this id.
     */
    public static final int country_afghanistan_number = R.string.country_afghanistan_number;

    /**
     * How this field is initialized depends on R. If R.string.country_aland_islands_code is a
     * constant variable (a static final int with a constant initializer), this field is one too,
     * and javac copies its value into every class that reads it, so those callers must be
     * recompiled when resource ids change. If the R field is not final, the value is read from R
     * once, when this class is first initialized.
     */
    public static final int country_aland_islands_code = R.string.country_aland_islands_code;

    public static final int country_aland_islands_name = R.string.country_aland_islands_name;

    public static final int country_aland_islands_number = R.string.country_aland_islands_number;

    /**
     * The same rule decides whether these fields can be case labels. Java accepts a case label
     * only if it is a constant expression, so case CountryStringIds.country_albania_name: compiles
     * only while the R.string field it copies is a compile-time constant. A chain of if tests with
     * == works in both situations.
     */
    public static final int country_albania_code = R.string.country_albania_code;

    public static final int country_albania_name = R.string.country_albania_name;

    public static final int country_albania_number = R.string.country_albania_number;

    /**
     * Nothing here links the three ids of a triple numerically: each is copied on its own from its
     * own R field. Code must not assume that country_algeria_name equals country_algeria_code plus
     * one, or that ids rise in the order the fields are listed; name each field where it is
     * needed.
     */
    public static final int country_algeria_code = R.string.country_algeria_code;

    public static final int country_algeria_name = R.string.country_algeria_name;

    public static final int country_algeria_number = R.string.country_algeria_number;

    /**
     * Each initializer names its R field directly. Deleting or renaming a string resource without
     * editing the matching line here is therefore a compile error in this class, not a lookup
     * failure at run time. Adding a key needs all three resources, for example
     * country_american_samoa_code, _name and _number, before the new fields compile.
     */
    public static final int country_american_samoa_code = R.string.country_american_samoa_code;

    public static final int country_american_samoa_name = R.string.country_american_samoa_name;

    public static final int country_american_samoa_number = R.string.country_american_samoa_number;

    /**
     * A field's position in this file has no effect at run time, because the class neither lists
     * nor walks its fields. Reflection does not recover the order either: Class.getDeclaredFields
     * returns fields in no particular order, so an ordered country list cannot be built from the
     * declaration order.
     */
    public static final int country_andorra_code = R.string.country_andorra_code;

    public static final int country_andorra_name = R.string.country_andorra_name;

    public static final int country_andorra_number = R.string.country_andorra_number;

    /**
     * The values are plain int with no annotation, so the compiler accepts them anywhere an int
     * fits, such as a count, an index or a parameter for another kind of resource. Only the field
     * name marks them as string ids. Passing country_angola_name where a non-string resource id is
     * expected still compiles, and the mistake shows only at run time.
     */
    public static final int country_angola_code = R.string.country_angola_code;

    public static final int country_angola_name = R.string.country_angola_name;

    public static final int country_angola_number = R.string.country_angola_number;

    /**
     * Every field is static and final, so once class initialization finishes, every thread sees
     * the same values without extra synchronization; Java's class initialization rules provide
     * this. Nothing can reassign the fields, and an int has no mutable state.
     */
    public static final int country_anguilla_code = R.string.country_anguilla_code;

    public static final int country_anguilla_name = R.string.country_anguilla_name;

    public static final int country_anguilla_number = R.string.country_anguilla_number;

    /**
     * An id has meaning only within the build that produced it, because Android may give the same
     * resource a different number in another build. A value such as country_antarctica_name saved
     * to preferences, a database or a file can point to a different string, or to none, after an
     * update. Persist a stable key instead and look the id up again.
     */
    public static final int country_antarctica_code = R.string.country_antarctica_code;

    public static final int country_antarctica_name = R.string.country_antarctica_name;

    public static final int country_antarctica_number = R.string.country_antarctica_number;

    /**
     * Keys with several words join them with underscores, so the number of underscore-separated
     * parts varies: country_antigua_and_barbuda_code splits into five parts. To recover the key
     * from a field name, strip the fixed country_ prefix and the last part, which gives
     * antigua_and_barbuda here. Cutting at a fixed part index would give the wrong key.
     */
    public static final int country_antigua_and_barbuda_code = R.string.country_antigua_and_barbuda_code;

    public static final int country_antigua_and_barbuda_name = R.string.country_antigua_and_barbuda_name;

    public static final int country_antigua_and_barbuda_number = R.string.country_antigua_and_barbuda_number;

    /**
     * When the ids are boxed, for example as HashMap<Integer, ...> keys, compare them with equals,
     * not ==. Integer.valueOf caches only a small range near zero, so two boxes holding the same
     * id can be different objects. Comparing unboxed int values with == is exact.
     */
    public static final int country_argentina_code = R.string.country_argentina_code;

    public static final int country_argentina_name = R.string.country_argentina_name;

    public static final int country_argentina_number = R.string.country_argentina_number;

    /**
     * The fields are public and static, so one can be read by a built name:
     * CountryStringIds.class.getField("country_" + key + "_name").getInt(null) returns the id for
     * the key armenia. A name with no matching field makes getField throw NoSuchFieldException
     * instead of returning zero.
     */
    public static final int country_armenia_code = R.string.country_armenia_code;

    public static final int country_armenia_name = R.string.country_armenia_name;

    public static final int country_armenia_number = R.string.country_armenia_number;

    /**
     * Resolving an int that is not a resource in the Resources object used, such as an id kept
     * from another build, makes Resources.getString throw Resources.NotFoundException rather than
     * return null or an empty string. Code that takes ids from storage or from outside has to
     * handle that exception.
     */
    public static final int country_aruba_code = R.string.country_aruba_code;

    public static final int country_aruba_name = R.string.country_aruba_name;

    public static final int country_aruba_number = R.string.country_aruba_number;

    public static final int country_australia_code = R.string.country_australia_code;

    public static final int country_australia_name = R.string.country_australia_name;

    public static final int country_australia_number = R.string.country_australia_number;

    /**
     * A prefix search without the trailing separator, such as country_austr, returns both the
     * australia and the austria triples. With the separator, country_austria_ matches only the
     * three fields of this key.
     */
    public static final int country_austria_code = R.string.country_austria_code;

    public static final int country_austria_name = R.string.country_austria_name;

    public static final int country_austria_number = R.string.country_austria_number;

    public static final int country_azerbaijan_code = R.string.country_azerbaijan_code;

    public static final int country_azerbaijan_name = R.string.country_azerbaijan_name;

    public static final int country_azerbaijan_number = R.string.country_azerbaijan_number;

    public static final int country_bahamas_code = R.string.country_bahamas_code;

    public static final int country_bahamas_name = R.string.country_bahamas_name;

    public static final int country_bahamas_number = R.string.country_bahamas_number;

    public static final int country_bahrain_code = R.string.country_bahrain_code;

    public static final int country_bahrain_name = R.string.country_bahrain_name;

    public static final int country_bahrain_number = R.string.country_bahrain_number;

    public static final int country_bangladesh_code = R.string.country_bangladesh_code;

    public static final int country_bangladesh_name = R.string.country_bangladesh_name;

    public static final int country_bangladesh_number = R.string.country_bangladesh_number;

    public static final int country_barbados_code = R.string.country_barbados_code;

    public static final int country_barbados_name = R.string.country_barbados_name;

    public static final int country_barbados_number = R.string.country_barbados_number;

    public static final int country_belarus_code = R.string.country_belarus_code;

    public static final int country_belarus_name = R.string.country_belarus_name;

    public static final int country_belarus_number = R.string.country_belarus_number;

    /**
     * The same id works with Resources.getText, which keeps any styling markup in the resource,
     * and with getString, which returns plain text. Which one applies depends on the caller, not
     * on this field.
     */
    public static final int country_belgium_code = R.string.country_belgium_code;

    public static final int country_belgium_name = R.string.country_belgium_name;

    public static final int country_belgium_number = R.string.country_belgium_number;

    public static final int country_belize_code = R.string.country_belize_code;

    public static final int country_belize_name = R.string.country_belize_name;

    public static final int country_belize_number = R.string.country_belize_number;

    public static final int country_benin_code = R.string.country_benin_code;

    public static final int country_benin_name = R.string.country_benin_name;

    public static final int country_benin_number = R.string.country_benin_number;

    public static final int country_bermuda_code = R.string.country_bermuda_code;

    public static final int country_bermuda_name = R.string.country_bermuda_name;

    public static final int country_bermuda_number = R.string.country_bermuda_number;

    public static final int country_bhutan_code = R.string.country_bhutan_code;

    public static final int country_bhutan_name = R.string.country_bhutan_name;

    public static final int country_bhutan_number = R.string.country_bhutan_number;

    public static final int country_bolivia_code = R.string.country_bolivia_code;

    public static final int country_bolivia_name = R.string.country_bolivia_name;

    public static final int country_bolivia_number = R.string.country_bolivia_number;

    /**
     * The sequence _and_ occurs inside several country keys, such as antigua_and_barbuda,
     * bosnia_and_herzegovina and sao_tome_and_principe. It also occurs in the stand-alone fields
     * country_code_and_phone_code, country_full_name_and_name_code and country_name_and_code, so a
     * substring search for _and_ mixes the two kinds.
     */
    public static final int country_bosnia_and_herzegovina_code = R.string.country_bosnia_and_herzegovina_code;

    public static final int country_bosnia_and_herzegovina_name = R.string.country_bosnia_and_herzegovina_name;

    public static final int country_bosnia_and_herzegovina_number = R.string.country_bosnia_and_herzegovina_number;

    public static final int country_botswana_code = R.string.country_botswana_code;

    public static final int country_botswana_name = R.string.country_botswana_name;

    public static final int country_botswana_number = R.string.country_botswana_number;

    public static final int country_brazil_code = R.string.country_brazil_code;

    public static final int country_brazil_name = R.string.country_brazil_name;

    public static final int country_brazil_number = R.string.country_brazil_number;

    /**
     * The prefix country_british_ matches two keys, british_indian_ocean_territory and
     * british_virgin_islands, so a prefix filter returns six fields, grouped here as two
     * consecutive triples.
     */
    public static final int country_british_indian_ocean_territory_code = R.string.country_british_indian_ocean_territory_code;

    public static final int country_british_indian_ocean_territory_name = R.string.country_british_indian_ocean_territory_name;

    public static final int country_british_indian_ocean_territory_number = R.string.country_british_indian_ocean_territory_number;

    /**
     * A suffix test with endsWith("_virgin_islands_code") matches this field and
     * country_us_virgin_islands_code, because both keys end with the same words. Matching on the
     * whole key after the country_ prefix keeps them apart.
     */
    public static final int country_british_virgin_islands_code = R.string.country_british_virgin_islands_code;

    public static final int country_british_virgin_islands_name = R.string.country_british_virgin_islands_name;

    public static final int country_british_virgin_islands_number = R.string.country_british_virgin_islands_number;

    public static final int country_brunei_darussalam_code = R.string.country_brunei_darussalam_code;

    public static final int country_brunei_darussalam_name = R.string.country_brunei_darussalam_name;

    public static final int country_brunei_darussalam_number = R.string.country_brunei_darussalam_number;

    public static final int country_bulgaria_code = R.string.country_bulgaria_code;

    public static final int country_bulgaria_name = R.string.country_bulgaria_name;

    public static final int country_bulgaria_number = R.string.country_bulgaria_number;

    public static final int country_burkina_faso_code = R.string.country_burkina_faso_code;

    public static final int country_burkina_faso_name = R.string.country_burkina_faso_name;

    public static final int country_burkina_faso_number = R.string.country_burkina_faso_number;

    public static final int country_burundi_code = R.string.country_burundi_code;

    public static final int country_burundi_name = R.string.country_burundi_name;

    public static final int country_burundi_number = R.string.country_burundi_number;

    public static final int country_cambodia_code = R.string.country_cambodia_code;

    public static final int country_cambodia_name = R.string.country_cambodia_name;

    public static final int country_cambodia_number = R.string.country_cambodia_number;

    public static final int country_cameroon_code = R.string.country_cameroon_code;

    public static final int country_cameroon_name = R.string.country_cameroon_name;

    public static final int country_cameroon_number = R.string.country_cameroon_number;

    public static final int country_canada_code = R.string.country_canada_code;

    public static final int country_canada_name = R.string.country_canada_name;

    public static final int country_canada_number = R.string.country_canada_number;

    public static final int country_cape_verde_code = R.string.country_cape_verde_code;

    public static final int country_cape_verde_name = R.string.country_cape_verde_name;

    public static final int country_cape_verde_number = R.string.country_cape_verde_number;

    public static final int country_cayman_islands_code = R.string.country_cayman_islands_code;

    public static final int country_cayman_islands_name = R.string.country_cayman_islands_name;

    public static final int country_cayman_islands_number = R.string.country_cayman_islands_number;

    /**
     * endsWith("_republic_code") matches five fields: central_african_republic, czech_republic,
     * dominican_republic, lao_peoples_democratic_republic and syrian_arab_republic.
     * the_democratic_republic_of_congo does not match, because its key ends in congo.
     */
    public static final int country_central_african_republic_code = R.string.country_central_african_republic_code;

    public static final int country_central_african_republic_name = R.string.country_central_african_republic_name;

    public static final int country_central_african_republic_number = R.string.country_central_african_republic_number;

    public static final int country_chad_code = R.string.country_chad_code;

    public static final int country_chad_name = R.string.country_chad_name;

    public static final int country_chad_number = R.string.country_chad_number;

    public static final int country_chile_code = R.string.country_chile_code;

    public static final int country_chile_name = R.string.country_chile_name;

    public static final int country_chile_number = R.string.country_chile_number;

    public static final int country_china_code = R.string.country_china_code;

    public static final int country_china_name = R.string.country_china_name;

    public static final int country_china_number = R.string.country_china_number;

    public static final int country_christmas_island_code = R.string.country_christmas_island_code;

    public static final int country_christmas_island_name = R.string.country_christmas_island_name;

    public static final int country_christmas_island_number = R.string.country_christmas_island_number;

    /**
     * Many keys end in islands, for example aland_islands, cayman_islands, cook_islands and this
     * one, so a suffix such as _islands_name picks up many countries at once.
     * falkland_islands_malvinas is not among them, because islands is not its last word.
     */
    public static final int country_cocos_keeling_islands_code = R.string.country_cocos_keeling_islands_code;

    public static final int country_cocos_keeling_islands_name = R.string.country_cocos_keeling_islands_name;

    public static final int country_cocos_keeling_islands_number = R.string.country_cocos_keeling_islands_number;

    /**
     * A stand-alone id that breaks the triple pattern. It sorts between cocos_keeling_islands and
     * colombia because ordering follows the full field name. Stripping country_ and the last part,
     * as for triples, would give code_and_phone, which has no _name or _number partner. A prefix
     * filter on country_code_ finds only this field.
     */
    public static final int country_code_and_phone_code = R.string.country_code_and_phone_code;

    public static final int country_colombia_code = R.string.country_colombia_code;

    public static final int country_colombia_name = R.string.country_colombia_name;

    public static final int country_colombia_number = R.string.country_colombia_number;

    public static final int country_comoros_code = R.string.country_comoros_code;

    public static final int country_comoros_name = R.string.country_comoros_name;

    public static final int country_comoros_number = R.string.country_comoros_number;

    /**
     * endsWith("_congo_code") matches this field and
     * country_the_democratic_republic_of_congo_code, so a suffix search on the last word of a key
     * can return two countries.
     */
    public static final int country_congo_code = R.string.country_congo_code;

    public static final int country_congo_name = R.string.country_congo_name;

    public static final int country_congo_number = R.string.country_congo_number;

    public static final int country_cook_islands_code = R.string.country_cook_islands_code;

    public static final int country_cook_islands_name = R.string.country_cook_islands_name;

    public static final int country_cook_islands_number = R.string.country_cook_islands_number;

    public static final int country_costa_rica_code = R.string.country_costa_rica_code;

    public static final int country_costa_rica_name = R.string.country_costa_rica_name;

    public static final int country_costa_rica_number = R.string.country_costa_rica_number;

    /**
     * Every field name here uses only lowercase letters and underscores, so cote_d_ivoire carries
     * a one-letter part, d, and no apostrophe. Text shown to users comes from the resource behind
     * the id, never from this field name, so turning names into titles would not reproduce it.
     */
    public static final int country_cote_d_ivoire_code = R.string.country_cote_d_ivoire_code;

    public static final int country_cote_d_ivoire_name = R.string.country_cote_d_ivoire_name;

    public static final int country_cote_d_ivoire_number = R.string.country_cote_d_ivoire_number;

    public static final int country_croatia_code = R.string.country_croatia_code;

    public static final int country_croatia_name = R.string.country_croatia_name;

    public static final int country_croatia_number = R.string.country_croatia_number;

    public static final int country_cuba_code = R.string.country_cuba_code;

    public static final int country_cuba_name = R.string.country_cuba_name;

    public static final int country_cuba_number = R.string.country_cuba_number;

    public static final int country_curacao_code = R.string.country_curacao_code;

    public static final int country_curacao_name = R.string.country_curacao_name;

    public static final int country_curacao_number = R.string.country_curacao_number;

    public static final int country_cyprus_code = R.string.country_cyprus_code;

    public static final int country_cyprus_name = R.string.country_cyprus_name;

    public static final int country_cyprus_number = R.string.country_cyprus_number;

    public static final int country_czech_republic_code = R.string.country_czech_republic_code;

    public static final int country_czech_republic_name = R.string.country_czech_republic_name;

    public static final int country_czech_republic_number = R.string.country_czech_republic_number;

    public static final int country_denmark_code = R.string.country_denmark_code;

    public static final int country_denmark_name = R.string.country_denmark_name;

    public static final int country_denmark_number = R.string.country_denmark_number;

    public static final int country_djibouti_code = R.string.country_djibouti_code;

    public static final int country_djibouti_name = R.string.country_djibouti_name;

    public static final int country_djibouti_number = R.string.country_djibouti_number;

    /**
     * country_dominica is also a prefix of every country_dominican_republic_ field. Adding the
     * separator, country_dominica_, matches only the three fields of this key.
     */
    public static final int country_dominica_code = R.string.country_dominica_code;

    public static final int country_dominica_name = R.string.country_dominica_name;

    public static final int country_dominica_number = R.string.country_dominica_number;

    public static final int country_dominican_republic_code = R.string.country_dominican_republic_code;

    public static final int country_dominican_republic_name = R.string.country_dominican_republic_name;

    public static final int country_dominican_republic_number = R.string.country_dominican_republic_number;

    public static final int country_ecuador_code = R.string.country_ecuador_code;

    public static final int country_ecuador_name = R.string.country_ecuador_name;

    public static final int country_ecuador_number = R.string.country_ecuador_number;

    public static final int country_egypt_code = R.string.country_egypt_code;

    public static final int country_egypt_name = R.string.country_egypt_name;

    public static final int country_egypt_number = R.string.country_egypt_number;

    public static final int country_el_salvador_code = R.string.country_el_salvador_code;

    public static final int country_el_salvador_name = R.string.country_el_salvador_name;

    public static final int country_el_salvador_number = R.string.country_el_salvador_number;

    public static final int country_equatorial_guinea_code = R.string.country_equatorial_guinea_code;

    public static final int country_equatorial_guinea_name = R.string.country_equatorial_guinea_name;

    public static final int country_equatorial_guinea_number = R.string.country_equatorial_guinea_number;

    public static final int country_eritrea_code = R.string.country_eritrea_code;

    public static final int country_eritrea_name = R.string.country_eritrea_name;

    public static final int country_eritrea_number = R.string.country_eritrea_number;

    public static final int country_estonia_code = R.string.country_estonia_code;

    public static final int country_estonia_name = R.string.country_estonia_name;

    public static final int country_estonia_number = R.string.country_estonia_number;

    public static final int country_ethiopia_code = R.string.country_ethiopia_code;

    public static final int country_ethiopia_name = R.string.country_ethiopia_name;

    public static final int country_ethiopia_number = R.string.country_ethiopia_number;

    /**
     * The word islands sits in the middle of this key, so endsWith tests on _islands_code miss it
     * while a contains test on _islands_ finds it.
     */
    public static final int country_falkland_islands_malvinas_code = R.string.country_falkland_islands_malvinas_code;

    public static final int country_falkland_islands_malvinas_name = R.string.country_falkland_islands_malvinas_name;

    public static final int country_falkland_islands_malvinas_number = R.string.country_falkland_islands_malvinas_number;

    public static final int country_faroe_islands_code = R.string.country_faroe_islands_code;

    public static final int country_faroe_islands_name = R.string.country_faroe_islands_name;

    public static final int country_faroe_islands_number = R.string.country_faroe_islands_number;

    public static final int country_fiji_code = R.string.country_fiji_code;

    public static final int country_fiji_name = R.string.country_fiji_name;

    public static final int country_fiji_number = R.string.country_fiji_number;

    public static final int country_finland_code = R.string.country_finland_code;

    public static final int country_finland_name = R.string.country_finland_name;

    public static final int country_finland_number = R.string.country_finland_number;

    public static final int country_france_code = R.string.country_france_code;

    public static final int country_france_name = R.string.country_france_name;

    public static final int country_france_number = R.string.country_france_number;

    /**
     * endsWith("_guyana_code") matches both french_guyana and guyana, which appear far apart
     * because ordering follows the first characters of the key.
     */
    public static final int country_french_guyana_code = R.string.country_french_guyana_code;

    public static final int country_french_guyana_name = R.string.country_french_guyana_name;

    public static final int country_french_guyana_number = R.string.country_french_guyana_number;

    public static final int country_french_polynesia_code = R.string.country_french_polynesia_code;

    public static final int country_french_polynesia_name = R.string.country_french_polynesia_name;

    public static final int country_french_polynesia_number = R.string.country_french_polynesia_number;

    /**
     * First of three stand-alone fields sharing the prefix country_full_name_. All three end in
     * _code, so a filter that keeps names ending in _code, meant for triples, also returns them.
     */
    public static final int country_full_name_and_name_code = R.string.country_full_name_and_name_code;

    /**
     * Because this name ends with phone_code, it also matches endsWith("_phone_code"), together
     * with country_code_and_phone_code and country_full_name_name_code_and_phone_code.
     */
    public static final int country_full_name_and_phone_code = R.string.country_full_name_and_phone_code;

    /**
     * This name contains both name_code and phone_code, so substring searches for either return
     * it. Whether its text takes format arguments is decided by the resource, not by this int.
     */
    public static final int country_full_name_name_code_and_phone_code = R.string.country_full_name_name_code_and_phone_code;

    public static final int country_gabon_code = R.string.country_gabon_code;

    public static final int country_gabon_name = R.string.country_gabon_name;

    public static final int country_gabon_number = R.string.country_gabon_number;

    public static final int country_gambia_code = R.string.country_gambia_code;

    public static final int country_gambia_name = R.string.country_gambia_name;

    public static final int country_gambia_number = R.string.country_gambia_number;

    /**
     * endsWith("_georgia_code") matches this field and country_south_georgia_code. Using the full
     * key after country_ avoids mixing the two.
     */
    public static final int country_georgia_code = R.string.country_georgia_code;

    public static final int country_georgia_name = R.string.country_georgia_name;

    public static final int country_georgia_number = R.string.country_georgia_number;

    public static final int country_germany_code = R.string.country_germany_code;

    public static final int country_germany_name = R.string.country_germany_name;

    public static final int country_germany_number = R.string.country_germany_number;

    public static final int country_ghana_code = R.string.country_ghana_code;

    public static final int country_ghana_name = R.string.country_ghana_name;

    public static final int country_ghana_number = R.string.country_ghana_number;

    public static final int country_gibraltar_code = R.string.country_gibraltar_code;

    public static final int country_gibraltar_name = R.string.country_gibraltar_name;

    public static final int country_gibraltar_number = R.string.country_gibraltar_number;

    public static final int country_greece_code = R.string.country_greece_code;

    public static final int country_greece_name = R.string.country_greece_name;

    public static final int country_greece_number = R.string.country_greece_number;

    public static final int country_greenland_code = R.string.country_greenland_code;

    public static final int country_greenland_name = R.string.country_greenland_name;

    public static final int country_greenland_number = R.string.country_greenland_number;

    public static final int country_grenada_code = R.string.country_grenada_code;

    public static final int country_grenada_name = R.string.country_grenada_name;

    public static final int country_grenada_number = R.string.country_grenada_number;

    public static final int country_guadeloupe_code = R.string.country_guadeloupe_code;

    public static final int country_guadeloupe_name = R.string.country_guadeloupe_name;

    public static final int country_guadeloupe_number = R.string.country_guadeloupe_number;

    public static final int country_guam_code = R.string.country_guam_code;

    public static final int country_guam_name = R.string.country_guam_name;

    public static final int country_guam_number = R.string.country_guam_number;

    public static final int country_guatemala_code = R.string.country_guatemala_code;

    public static final int country_guatemala_name = R.string.country_guatemala_name;

    public static final int country_guatemala_number = R.string.country_guatemala_number;

    public static final int country_guernsey_code = R.string.country_guernsey_code;

    public static final int country_guernsey_name = R.string.country_guernsey_name;

    public static final int country_guernsey_number = R.string.country_guernsey_number;

    /**
     * guinea_bissau sorts before guinea because the character after guinea_ is b here and c in
     * country_guinea_code. A prefix search on country_guinea_ therefore returns these three fields
     * as well as guinea's own.
     */
    public static final int country_guinea_bissau_code = R.string.country_guinea_bissau_code;

    public static final int country_guinea_bissau_name = R.string.country_guinea_bissau_name;

    public static final int country_guinea_bissau_number = R.string.country_guinea_bissau_number;

    /**
     * endsWith("_guinea_code") matches three fields: equatorial_guinea, this one and
     * papua_new_guinea. guinea_bissau is excluded because its key ends in bissau.
     */
    public static final int country_guinea_code = R.string.country_guinea_code;

    public static final int country_guinea_name = R.string.country_guinea_name;

    public static final int country_guinea_number = R.string.country_guinea_number;

    public static final int country_guyana_code = R.string.country_guyana_code;

    public static final int country_guyana_name = R.string.country_guyana_name;

    public static final int country_guyana_number = R.string.country_guyana_number;

    public static final int country_haiti_code = R.string.country_haiti_code;

    public static final int country_haiti_name = R.string.country_haiti_name;

    public static final int country_haiti_number = R.string.country_haiti_number;

    public static final int country_holy_see_vatican_city_state_code = R.string.country_holy_see_vatican_city_state_code;

    public static final int country_holy_see_vatican_city_state_name = R.string.country_holy_see_vatican_city_state_name;

    public static final int country_holy_see_vatican_city_state_number = R.string.country_holy_see_vatican_city_state_number;

    public static final int country_honduras_code = R.string.country_honduras_code;

    public static final int country_honduras_name = R.string.country_honduras_name;

    public static final int country_honduras_number = R.string.country_honduras_number;

    public static final int country_hong_kong_code = R.string.country_hong_kong_code;

    public static final int country_hong_kong_name = R.string.country_hong_kong_name;

    public static final int country_hong_kong_number = R.string.country_hong_kong_number;

    public static final int country_hungary_code = R.string.country_hungary_code;

    public static final int country_hungary_name = R.string.country_hungary_name;

    public static final int country_hungary_number = R.string.country_hungary_number;

    public static final int country_iceland_code = R.string.country_iceland_code;

    public static final int country_iceland_name = R.string.country_iceland_name;

    public static final int country_iceland_number = R.string.country_iceland_number;

    public static final int country_india_code = R.string.country_india_code;

    public static final int country_india_name = R.string.country_india_name;

    public static final int country_india_number = R.string.country_india_number;

    public static final int country_indonesia_code = R.string.country_indonesia_code;

    public static final int country_indonesia_name = R.string.country_indonesia_name;

    public static final int country_indonesia_number = R.string.country_indonesia_number;

    public static final int country_iran_code = R.string.country_iran_code;

    public static final int country_iran_name = R.string.country_iran_name;

    public static final int country_iran_number = R.string.country_iran_number;

    public static final int country_iraq_code = R.string.country_iraq_code;

    public static final int country_iraq_name = R.string.country_iraq_name;

    public static final int country_iraq_number = R.string.country_iraq_number;

    public static final int country_ireland_code = R.string.country_ireland_code;

    public static final int country_ireland_name = R.string.country_ireland_name;

    public static final int country_ireland_number = R.string.country_ireland_number;

    public static final int country_isle_of_man_code = R.string.country_isle_of_man_code;

    public static final int country_isle_of_man_name = R.string.country_isle_of_man_name;

    public static final int country_isle_of_man_number = R.string.country_isle_of_man_number;

    public static final int country_israel_code = R.string.country_israel_code;

    public static final int country_israel_name = R.string.country_israel_name;

    public static final int country_israel_number = R.string.country_israel_number;

    public static final int country_italy_code = R.string.country_italy_code;

    public static final int country_italy_name = R.string.country_italy_name;

    public static final int country_italy_number = R.string.country_italy_number;

    public static final int country_jamaica_code = R.string.country_jamaica_code;

    public static final int country_jamaica_name = R.string.country_jamaica_name;

    public static final int country_jamaica_number = R.string.country_jamaica_number;

    public static final int country_japan_code = R.string.country_japan_code;

    public static final int country_japan_name = R.string.country_japan_name;

    public static final int country_japan_number = R.string.country_japan_number;

    public static final int country_jersey_code = R.string.country_jersey_code;

    public static final int country_jersey_name = R.string.country_jersey_name;

    public static final int country_jersey_number = R.string.country_jersey_number;

    public static final int country_jordan_code = R.string.country_jordan_code;

    public static final int country_jordan_name = R.string.country_jordan_name;

    public static final int country_jordan_number = R.string.country_jordan_number;

    public static final int country_kazakhstan_code = R.string.country_kazakhstan_code;

    public static final int country_kazakhstan_name = R.string.country_kazakhstan_name;

    public static final int country_kazakhstan_number = R.string.country_kazakhstan_number;

    public static final int country_kenya_code = R.string.country_kenya_code;

    public static final int country_kenya_name = R.string.country_kenya_name;

    public static final int country_kenya_number = R.string.country_kenya_number;

    public static final int country_kiribati_code = R.string.country_kiribati_code;

    public static final int country_kiribati_name = R.string.country_kiribati_name;

    public static final int country_kiribati_number = R.string.country_kiribati_number;

    public static final int country_kosovo_code = R.string.country_kosovo_code;

    public static final int country_kosovo_name = R.string.country_kosovo_name;

    public static final int country_kosovo_number = R.string.country_kosovo_number;

    public static final int country_kuwait_code = R.string.country_kuwait_code;

    public static final int country_kuwait_name = R.string.country_kuwait_name;

    public static final int country_kuwait_number = R.string.country_kuwait_number;

    public static final int country_kyrgyzstan_code = R.string.country_kyrgyzstan_code;

    public static final int country_kyrgyzstan_name = R.string.country_kyrgyzstan_name;

    public static final int country_kyrgyzstan_number = R.string.country_kyrgyzstan_number;

    /**
     * The word democratic appears in this key and in the_democratic_republic_of_congo, so a
     * substring search for _democratic_ returns both triples.
     */
    public static final int country_lao_peoples_democratic_republic_code = R.string.country_lao_peoples_democratic_republic_code;

    public static final int country_lao_peoples_democratic_republic_name = R.string.country_lao_peoples_democratic_republic_name;

    public static final int country_lao_peoples_democratic_republic_number = R.string.country_lao_peoples_democratic_republic_number;

    public static final int country_latvia_code = R.string.country_latvia_code;

    public static final int country_latvia_name = R.string.country_latvia_name;

    public static final int country_latvia_number = R.string.country_latvia_number;

    public static final int country_lebanon_code = R.string.country_lebanon_code;

    public static final int country_lebanon_name = R.string.country_lebanon_name;

    public static final int country_lebanon_number = R.string.country_lebanon_number;

    public static final int country_lesotho_code = R.string.country_lesotho_code;

    public static final int country_lesotho_name = R.string.country_lesotho_name;

    public static final int country_lesotho_number = R.string.country_lesotho_number;

    public static final int country_liberia_code = R.string.country_liberia_code;

    public static final int country_liberia_name = R.string.country_liberia_name;

    public static final int country_liberia_number = R.string.country_liberia_number;

    public static final int country_libya_code = R.string.country_libya_code;

    public static final int country_libya_name = R.string.country_libya_name;

    public static final int country_libya_number = R.string.country_libya_number;

    public static final int country_liechtenstein_code = R.string.country_liechtenstein_code;

    public static final int country_liechtenstein_name = R.string.country_liechtenstein_name;

    public static final int country_liechtenstein_number = R.string.country_liechtenstein_number;

    public static final int country_lithuania_code = R.string.country_lithuania_code;

    public static final int country_lithuania_name = R.string.country_lithuania_name;

    public static final int country_lithuania_number = R.string.country_lithuania_number;

    public static final int country_luxembourg_code = R.string.country_luxembourg_code;

    public static final int country_luxembourg_name = R.string.country_luxembourg_name;

    public static final int country_luxembourg_number = R.string.country_luxembourg_number;

    public static final int country_macao_code = R.string.country_macao_code;

    public static final int country_macao_name = R.string.country_macao_name;

    public static final int country_macao_number = R.string.country_macao_number;

    public static final int country_macedonia_code = R.string.country_macedonia_code;

    public static final int country_macedonia_name = R.string.country_macedonia_name;

    public static final int country_macedonia_number = R.string.country_macedonia_number;

    public static final int country_madagascar_code = R.string.country_madagascar_code;

    public static final int country_madagascar_name = R.string.country_madagascar_name;

    public static final int country_madagascar_number = R.string.country_madagascar_number;

    public static final int country_malawi_code = R.string.country_malawi_code;

    public static final int country_malawi_name = R.string.country_malawi_name;

    public static final int country_malawi_number = R.string.country_malawi_number;

    public static final int country_malaysia_code = R.string.country_malaysia_code;

    public static final int country_malaysia_name = R.string.country_malaysia_name;

    public static final int country_malaysia_number = R.string.country_malaysia_number;

    public static final int country_maldives_code = R.string.country_maldives_code;

    public static final int country_maldives_name = R.string.country_maldives_name;

    public static final int country_maldives_number = R.string.country_maldives_number;

    /**
     * The prefix country_mal matches five keys, malawi, malaysia, maldives, mali and malta, which
     * makes fifteen fields. Only country_mali_ narrows the match to this key's three.
     */
    public static final int country_mali_code = R.string.country_mali_code;

    public static final int country_mali_name = R.string.country_mali_name;

    public static final int country_mali_number = R.string.country_mali_number;

    public static final int country_malta_code = R.string.country_malta_code;

    public static final int country_malta_name = R.string.country_malta_name;

    public static final int country_malta_number = R.string.country_malta_number;

    public static final int country_marshall_islands_code = R.string.country_marshall_islands_code;

    public static final int country_marshall_islands_name = R.string.country_marshall_islands_name;

    public static final int country_marshall_islands_number = R.string.country_marshall_islands_number;

    public static final int country_martinique_code = R.string.country_martinique_code;

    public static final int country_martinique_name = R.string.country_martinique_name;

    public static final int country_martinique_number = R.string.country_martinique_number;

    public static final int country_mauritania_code = R.string.country_mauritania_code;

    public static final int country_mauritania_name = R.string.country_mauritania_name;

    public static final int country_mauritania_number = R.string.country_mauritania_number;

    public static final int country_mauritius_code = R.string.country_mauritius_code;

    public static final int country_mauritius_name = R.string.country_mauritius_name;

    public static final int country_mauritius_number = R.string.country_mauritius_number;

    public static final int country_mayotte_code = R.string.country_mayotte_code;

    public static final int country_mayotte_name = R.string.country_mayotte_name;

    public static final int country_mayotte_number = R.string.country_mayotte_number;

    public static final int country_mexico_code = R.string.country_mexico_code;

    public static final int country_mexico_name = R.string.country_mexico_name;

    public static final int country_mexico_number = R.string.country_mexico_number;

    public static final int country_micronesia_code = R.string.country_micronesia_code;

    public static final int country_micronesia_name = R.string.country_micronesia_name;

    public static final int country_micronesia_number = R.string.country_micronesia_number;

    public static final int country_moldova_code = R.string.country_moldova_code;

    public static final int country_moldova_name = R.string.country_moldova_name;

    public static final int country_moldova_number = R.string.country_moldova_number;

    public static final int country_monaco_code = R.string.country_monaco_code;

    public static final int country_monaco_name = R.string.country_monaco_name;

    public static final int country_monaco_number = R.string.country_monaco_number;

    public static final int country_mongolia_code = R.string.country_mongolia_code;

    public static final int country_mongolia_name = R.string.country_mongolia_name;

    public static final int country_mongolia_number = R.string.country_mongolia_number;

    public static final int country_montenegro_code = R.string.country_montenegro_code;

    public static final int country_montenegro_name = R.string.country_montenegro_name;

    public static final int country_montenegro_number = R.string.country_montenegro_number;

    public static final int country_montserrat_code = R.string.country_montserrat_code;

    public static final int country_montserrat_name = R.string.country_montserrat_name;

    public static final int country_montserrat_number = R.string.country_montserrat_number;

    public static final int country_morocco_code = R.string.country_morocco_code;

    public static final int country_morocco_name = R.string.country_morocco_name;

    public static final int country_morocco_number = R.string.country_morocco_number;

    public static final int country_mozambique_code = R.string.country_mozambique_code;

    public static final int country_mozambique_name = R.string.country_mozambique_name;

    public static final int country_mozambique_number = R.string.country_mozambique_number;

    public static final int country_myanmar_code = R.string.country_myanmar_code;

    public static final int country_myanmar_name = R.string.country_myanmar_name;

    public static final int country_myanmar_number = R.string.country_myanmar_number;

    /**
     * A stand-alone id between myanmar and namibia. The prefix country_name_ matches only this
     * field, but its _code ending puts it in any _code suffix filter.
     */
    public static final int country_name_and_code = R.string.country_name_and_code;

    public static final int country_namibia_code = R.string.country_namibia_code;

    public static final int country_namibia_name = R.string.country_namibia_name;

    public static final int country_namibia_number = R.string.country_namibia_number;

    public static final int country_nauru_code = R.string.country_nauru_code;

    public static final int country_nauru_name = R.string.country_nauru_name;

    public static final int country_nauru_number = R.string.country_nauru_number;

    public static final int country_nepal_code = R.string.country_nepal_code;

    public static final int country_nepal_name = R.string.country_nepal_name;

    public static final int country_nepal_number = R.string.country_nepal_number;

    /**
     * netherlands_antilles sorts before netherlands because a comes before c after
     * country_netherlands_. That shared prefix also means a search for country_netherlands_
     * returns six fields across the two keys.
     */
    public static final int country_netherlands_antilles_code = R.string.country_netherlands_antilles_code;

    public static final int country_netherlands_antilles_name = R.string.country_netherlands_antilles_name;

    public static final int country_netherlands_antilles_number = R.string.country_netherlands_antilles_number;

    public static final int country_netherlands_code = R.string.country_netherlands_code;

    public static final int country_netherlands_name = R.string.country_netherlands_name;

    public static final int country_netherlands_number = R.string.country_netherlands_number;

    public static final int country_new_caledonia_code = R.string.country_new_caledonia_code;

    public static final int country_new_caledonia_name = R.string.country_new_caledonia_name;

    public static final int country_new_caledonia_number = R.string.country_new_caledonia_number;

    public static final int country_new_zealand_code = R.string.country_new_zealand_code;

    public static final int country_new_zealand_name = R.string.country_new_zealand_name;

    public static final int country_new_zealand_number = R.string.country_new_zealand_number;

    public static final int country_nicaragua_code = R.string.country_nicaragua_code;

    public static final int country_nicaragua_name = R.string.country_nicaragua_name;

    public static final int country_nicaragua_number = R.string.country_nicaragua_number;

    /**
     * country_niger is a prefix of the nigeria fields as well. With the separator, country_niger_
     * selects only this key, since nigeria continues with a where this key has an underscore.
     */
    public static final int country_niger_code = R.string.country_niger_code;

    public static final int country_niger_name = R.string.country_niger_name;

    public static final int country_niger_number = R.string.country_niger_number;

    public static final int country_nigeria_code = R.string.country_nigeria_code;

    public static final int country_nigeria_name = R.string.country_nigeria_name;

    public static final int country_nigeria_number = R.string.country_nigeria_number;

    public static final int country_niue_code = R.string.country_niue_code;

    public static final int country_niue_name = R.string.country_niue_name;

    public static final int country_niue_number = R.string.country_niue_number;

    public static final int country_norfolk_island_code = R.string.country_norfolk_island_code;

    public static final int country_norfolk_island_name = R.string.country_norfolk_island_name;

    public static final int country_norfolk_island_number = R.string.country_norfolk_island_number;

    /**
     * country_north matches both north_korea and northern_mariana_islands. country_north_ matches
     * only north_korea, because in the other name the character after north is e.
     */
    public static final int country_north_korea_code = R.string.country_north_korea_code;

    public static final int country_north_korea_name = R.string.country_north_korea_name;

    public static final int country_north_korea_number = R.string.country_north_korea_number;

    public static final int country_northern_mariana_islands_code = R.string.country_northern_mariana_islands_code;

    public static final int country_northern_mariana_islands_name = R.string.country_northern_mariana_islands_name;

    public static final int country_northern_mariana_islands_number = R.string.country_northern_mariana_islands_number;

    public static final int country_norway_code = R.string.country_norway_code;

    public static final int country_norway_name = R.string.country_norway_name;

    public static final int country_norway_number = R.string.country_norway_number;

    public static final int country_oman_code = R.string.country_oman_code;

    public static final int country_oman_name = R.string.country_oman_name;

    public static final int country_oman_number = R.string.country_oman_number;

    public static final int country_pakistan_code = R.string.country_pakistan_code;

    public static final int country_pakistan_name = R.string.country_pakistan_name;

    public static final int country_pakistan_number = R.string.country_pakistan_number;

    public static final int country_palau_code = R.string.country_palau_code;

    public static final int country_palau_name = R.string.country_palau_name;

    public static final int country_palau_number = R.string.country_palau_number;

    /**
     * The key is spelled palestian in both this field and the R field it copies. The two names
     * must change together, or this line no longer compiles.
     */
    public static final int country_palestian_territory_code = R.string.country_palestian_territory_code;

    public static final int country_palestian_territory_name = R.string.country_palestian_territory_name;

    public static final int country_palestian_territory_number = R.string.country_palestian_territory_number;

    public static final int country_panama_code = R.string.country_panama_code;

    public static final int country_panama_name = R.string.country_panama_name;

    public static final int country_panama_number = R.string.country_panama_number;

    public static final int country_papua_new_guinea_code = R.string.country_papua_new_guinea_code;

    public static final int country_papua_new_guinea_name = R.string.country_papua_new_guinea_name;

    public static final int country_papua_new_guinea_number = R.string.country_papua_new_guinea_number;

    public static final int country_paraguay_code = R.string.country_paraguay_code;

    public static final int country_paraguay_name = R.string.country_paraguay_name;

    public static final int country_paraguay_number = R.string.country_paraguay_number;

    public static final int country_peru_code = R.string.country_peru_code;

    public static final int country_peru_name = R.string.country_peru_name;

    public static final int country_peru_number = R.string.country_peru_number;

    public static final int country_philippines_code = R.string.country_philippines_code;

    public static final int country_philippines_name = R.string.country_philippines_name;

    public static final int country_philippines_number = R.string.country_philippines_number;

    public static final int country_pitcairn_code = R.string.country_pitcairn_code;

    public static final int country_pitcairn_name = R.string.country_pitcairn_name;

    public static final int country_pitcairn_number = R.string.country_pitcairn_number;

    public static final int country_poland_code = R.string.country_poland_code;

    public static final int country_poland_name = R.string.country_poland_name;

    public static final int country_poland_number = R.string.country_poland_number;

    public static final int country_portugal_code = R.string.country_portugal_code;

    public static final int country_portugal_name = R.string.country_portugal_name;

    public static final int country_portugal_number = R.string.country_portugal_number;

    public static final int country_puerto_rico_code = R.string.country_puerto_rico_code;

    public static final int country_puerto_rico_name = R.string.country_puerto_rico_name;

    public static final int country_puerto_rico_number = R.string.country_puerto_rico_number;

    public static final int country_qatar_code = R.string.country_qatar_code;

    public static final int country_qatar_name = R.string.country_qatar_name;

    public static final int country_qatar_number = R.string.country_qatar_number;

    public static final int country_reunion_code = R.string.country_reunion_code;

    public static final int country_reunion_name = R.string.country_reunion_name;

    public static final int country_reunion_number = R.string.country_reunion_number;

    public static final int country_romania_code = R.string.country_romania_code;

    public static final int country_romania_name = R.string.country_romania_name;

    public static final int country_romania_number = R.string.country_romania_number;

    public static final int country_russian_federation_code = R.string.country_russian_federation_code;

    public static final int country_russian_federation_name = R.string.country_russian_federation_name;

    public static final int country_russian_federation_number = R.string.country_russian_federation_number;

    public static final int country_rwanda_code = R.string.country_rwanda_code;

    public static final int country_rwanda_name = R.string.country_rwanda_name;

    public static final int country_rwanda_number = R.string.country_rwanda_number;

    /**
     * Seven consecutive keys share the prefix country_saint_, from saint_barthelemy to
     * saint_vincent_the_grenadines, so that prefix returns twenty-one fields.
     */
    public static final int country_saint_barthelemy_code = R.string.country_saint_barthelemy_code;

    public static final int country_saint_barthelemy_name = R.string.country_saint_barthelemy_name;

    public static final int country_saint_barthelemy_number = R.string.country_saint_barthelemy_number;

    public static final int country_saint_helena_code = R.string.country_saint_helena_code;

    public static final int country_saint_helena_name = R.string.country_saint_helena_name;

    public static final int country_saint_helena_number = R.string.country_saint_helena_number;

    public static final int country_saint_kitts_and_nevis_code = R.string.country_saint_kitts_and_nevis_code;

    public static final int country_saint_kitts_and_nevis_name = R.string.country_saint_kitts_and_nevis_name;

    public static final int country_saint_kitts_and_nevis_number = R.string.country_saint_kitts_and_nevis_number;

    public static final int country_saint_lucia_code = R.string.country_saint_lucia_code;

    public static final int country_saint_lucia_name = R.string.country_saint_lucia_name;

    public static final int country_saint_lucia_number = R.string.country_saint_lucia_number;

    /**
     * sint_maarten is a separate key further down and does not share the country_saint_ prefix, so
     * a search on that prefix returns this triple but not the sint_maarten one.
     */
    public static final int country_saint_martin_code = R.string.country_saint_martin_code;

    public static final int country_saint_martin_name = R.string.country_saint_martin_name;

    public static final int country_saint_martin_number = R.string.country_saint_martin_number;

    public static final int country_saint_pierre_and_miquelon_code = R.string.country_saint_pierre_and_miquelon_code;

    public static final int country_saint_pierre_and_miquelon_name = R.string.country_saint_pierre_and_miquelon_name;

    public static final int country_saint_pierre_and_miquelon_number = R.string.country_saint_pierre_and_miquelon_number;

    public static final int country_saint_vincent_the_grenadines_code = R.string.country_saint_vincent_the_grenadines_code;

    public static final int country_saint_vincent_the_grenadines_name = R.string.country_saint_vincent_the_grenadines_name;

    public static final int country_saint_vincent_the_grenadines_number = R.string.country_saint_vincent_the_grenadines_number;

    /**
     * endsWith("_samoa_code") matches this field and country_american_samoa_code, even though the
     * two are far apart in the order.
     */
    public static final int country_samoa_code = R.string.country_samoa_code;

    public static final int country_samoa_name = R.string.country_samoa_name;

    public static final int country_samoa_number = R.string.country_samoa_number;

    public static final int country_san_marino_code = R.string.country_san_marino_code;

    public static final int country_san_marino_name = R.string.country_san_marino_name;

    public static final int country_san_marino_number = R.string.country_san_marino_number;

    public static final int country_sao_tome_and_principe_code = R.string.country_sao_tome_and_principe_code;

    public static final int country_sao_tome_and_principe_name = R.string.country_sao_tome_and_principe_name;

    public static final int country_sao_tome_and_principe_number = R.string.country_sao_tome_and_principe_number;

    public static final int country_saudi_arabia_code = R.string.country_saudi_arabia_code;

    public static final int country_saudi_arabia_name = R.string.country_saudi_arabia_name;

    public static final int country_saudi_arabia_number = R.string.country_saudi_arabia_number;

    public static final int country_senegal_code = R.string.country_senegal_code;

    public static final int country_senegal_name = R.string.country_senegal_name;

    public static final int country_senegal_number = R.string.country_senegal_number;

    public static final int country_serbia_code = R.string.country_serbia_code;

    public static final int country_serbia_name = R.string.country_serbia_name;

    public static final int country_serbia_number = R.string.country_serbia_number;

    public static final int country_seychelles_code = R.string.country_seychelles_code;

    public static final int country_seychelles_name = R.string.country_seychelles_name;

    public static final int country_seychelles_number = R.string.country_seychelles_number;

    public static final int country_sierra_leone_code = R.string.country_sierra_leone_code;

    public static final int country_sierra_leone_name = R.string.country_sierra_leone_name;

    public static final int country_sierra_leone_number = R.string.country_sierra_leone_number;

    public static final int country_singapore_code = R.string.country_singapore_code;

    public static final int country_singapore_name = R.string.country_singapore_name;

    public static final int country_singapore_number = R.string.country_singapore_number;

    public static final int country_sint_maarten_code = R.string.country_sint_maarten_code;

    public static final int country_sint_maarten_name = R.string.country_sint_maarten_name;

    public static final int country_sint_maarten_number = R.string.country_sint_maarten_number;

    public static final int country_slovakia_code = R.string.country_slovakia_code;

    public static final int country_slovakia_name = R.string.country_slovakia_name;

    public static final int country_slovakia_number = R.string.country_slovakia_number;

    public static final int country_slovenia_code = R.string.country_slovenia_code;

    public static final int country_slovenia_name = R.string.country_slovenia_name;

    public static final int country_slovenia_number = R.string.country_slovenia_number;

    public static final int country_solomon_islands_code = R.string.country_solomon_islands_code;

    public static final int country_solomon_islands_name = R.string.country_solomon_islands_name;

    public static final int country_solomon_islands_number = R.string.country_solomon_islands_number;

    public static final int country_somalia_code = R.string.country_somalia_code;

    public static final int country_somalia_name = R.string.country_somalia_name;

    public static final int country_somalia_number = R.string.country_somalia_number;

    /**
     * Four keys start with south_: south_africa, south_georgia, south_korea and south_sudan. The
     * prefix country_south_ therefore returns twelve fields.
     */
    public static final int country_south_africa_code = R.string.country_south_africa_code;

    public static final int country_south_africa_name = R.string.country_south_africa_name;

    public static final int country_south_africa_number = R.string.country_south_africa_number;

    public static final int country_south_georgia_code = R.string.country_south_georgia_code;

    public static final int country_south_georgia_name = R.string.country_south_georgia_name;

    public static final int country_south_georgia_number = R.string.country_south_georgia_number;

    /**
     * endsWith("_korea_code") matches this field and country_north_korea_code. Only the full key
     * distinguishes the two.
     */
    public static final int country_south_korea_code = R.string.country_south_korea_code;

    public static final int country_south_korea_name = R.string.country_south_korea_name;

    public static final int country_south_korea_number = R.string.country_south_korea_number;

    public static final int country_south_sudan_code = R.string.country_south_sudan_code;

    public static final int country_south_sudan_name = R.string.country_south_sudan_name;

    public static final int country_south_sudan_number = R.string.country_south_sudan_number;

    public static final int country_spain_code = R.string.country_spain_code;

    public static final int country_spain_name = R.string.country_spain_name;

    public static final int country_spain_number = R.string.country_spain_number;

    public static final int country_sri_lanka_code = R.string.country_sri_lanka_code;

    public static final int country_sri_lanka_name = R.string.country_sri_lanka_name;

    public static final int country_sri_lanka_number = R.string.country_sri_lanka_number;

    /**
     * endsWith("_sudan_code") matches both sudan and south_sudan. A prefix search on
     * country_sudan_ matches only this key.
     */
    public static final int country_sudan_code = R.string.country_sudan_code;

    public static final int country_sudan_name = R.string.country_sudan_name;

    public static final int country_sudan_number = R.string.country_sudan_number;

    public static final int country_suriname_code = R.string.country_suriname_code;

    public static final int country_suriname_name = R.string.country_suriname_name;

    public static final int country_suriname_number = R.string.country_suriname_number;

    public static final int country_swaziland_code = R.string.country_swaziland_code;

    public static final int country_swaziland_name = R.string.country_swaziland_name;

    public static final int country_swaziland_number = R.string.country_swaziland_number;

    public static final int country_sweden_code = R.string.country_sweden_code;

    public static final int country_sweden_name = R.string.country_sweden_name;

    public static final int country_sweden_number = R.string.country_sweden_number;

    public static final int country_switzerland_code = R.string.country_switzerland_code;

    public static final int country_switzerland_name = R.string.country_switzerland_name;

    public static final int country_switzerland_number = R.string.country_switzerland_number;

    public static final int country_syrian_arab_republic_code = R.string.country_syrian_arab_republic_code;

    public static final int country_syrian_arab_republic_name = R.string.country_syrian_arab_republic_name;

    public static final int country_syrian_arab_republic_number = R.string.country_syrian_arab_republic_number;

    public static final int country_taiwan_code = R.string.country_taiwan_code;

    public static final int country_taiwan_name = R.string.country_taiwan_name;

    public static final int country_taiwan_number = R.string.country_taiwan_number;

    public static final int country_tajikistan_code = R.string.country_tajikistan_code;

    public static final int country_tajikistan_name = R.string.country_tajikistan_name;

    public static final int country_tajikistan_number = R.string.country_tajikistan_number;

    public static final int country_tanzania_code = R.string.country_tanzania_code;

    public static final int country_tanzania_name = R.string.country_tanzania_name;

    public static final int country_tanzania_number = R.string.country_tanzania_number;

    public static final int country_thailand_code = R.string.country_thailand_code;

    public static final int country_thailand_name = R.string.country_thailand_name;

    public static final int country_thailand_number = R.string.country_thailand_number;

    /**
     * This key sorts under t, between thailand and timor_leste, because ordering follows the field
     * name and not any other naming of the country. It sits far from the congo triple.
     */
    public static final int country_the_democratic_republic_of_congo_code = R.string.country_the_democratic_republic_of_congo_code;

    public static final int country_the_democratic_republic_of_congo_name = R.string.country_the_democratic_republic_of_congo_name;

    public static final int country_the_democratic_republic_of_congo_number = R.string.country_the_democratic_republic_of_congo_number;

    public static final int country_timor_leste_code = R.string.country_timor_leste_code;

    public static final int country_timor_leste_name = R.string.country_timor_leste_name;

    public static final int country_timor_leste_number = R.string.country_timor_leste_number;

    public static final int country_togo_code = R.string.country_togo_code;

    public static final int country_togo_name = R.string.country_togo_name;

    public static final int country_togo_number = R.string.country_togo_number;

    public static final int country_tokelau_code = R.string.country_tokelau_code;

    public static final int country_tokelau_name = R.string.country_tokelau_name;

    public static final int country_tokelau_number = R.string.country_tokelau_number;

    public static final int country_tonga_code = R.string.country_tonga_code;

    public static final int country_tonga_name = R.string.country_tonga_name;

    public static final int country_tonga_number = R.string.country_tonga_number;

    /**
     * Unlike antigua_and_barbuda, this key has no _and_ between its two words, so substring
     * searches for _and_ do not return it.
     */
    public static final int country_trinidad_tobago_code = R.string.country_trinidad_tobago_code;

    public static final int country_trinidad_tobago_name = R.string.country_trinidad_tobago_name;

    public static final int country_trinidad_tobago_number = R.string.country_trinidad_tobago_number;

    public static final int country_tunisia_code = R.string.country_tunisia_code;

    public static final int country_tunisia_name = R.string.country_tunisia_name;

    public static final int country_tunisia_number = R.string.country_tunisia_number;

    public static final int country_turkey_code = R.string.country_turkey_code;

    public static final int country_turkey_name = R.string.country_turkey_name;

    public static final int country_turkey_number = R.string.country_turkey_number;

    public static final int country_turkmenistan_code = R.string.country_turkmenistan_code;

    public static final int country_turkmenistan_name = R.string.country_turkmenistan_name;

    public static final int country_turkmenistan_number = R.string.country_turkmenistan_number;

    public static final int country_turks_and_caicos_islands_code = R.string.country_turks_and_caicos_islands_code;

    public static final int country_turks_and_caicos_islands_name = R.string.country_turks_and_caicos_islands_name;

    public static final int country_turks_and_caicos_islands_number = R.string.country_turks_and_caicos_islands_number;

    public static final int country_tuvalu_code = R.string.country_tuvalu_code;

    public static final int country_tuvalu_name = R.string.country_tuvalu_name;

    public static final int country_tuvalu_number = R.string.country_tuvalu_number;

    public static final int country_uganda_code = R.string.country_uganda_code;

    public static final int country_uganda_name = R.string.country_uganda_name;

    public static final int country_uganda_number = R.string.country_uganda_number;

    public static final int country_ukraine_code = R.string.country_ukraine_code;

    public static final int country_ukraine_name = R.string.country_ukraine_name;

    public static final int country_ukraine_number = R.string.country_ukraine_number;

    /**
     * Three consecutive keys share the prefix country_united_ (united_arab_emirates,
     * united_kingdom and united_states), so that prefix returns nine fields.
     */
    public static final int country_united_arab_emirates_code = R.string.country_united_arab_emirates_code;

    public static final int country_united_arab_emirates_name = R.string.country_united_arab_emirates_name;

    public static final int country_united_arab_emirates_number = R.string.country_united_arab_emirates_number;

    public static final int country_united_kingdom_code = R.string.country_united_kingdom_code;

    public static final int country_united_kingdom_name = R.string.country_united_kingdom_name;

    public static final int country_united_kingdom_number = R.string.country_united_kingdom_number;

    public static final int country_united_states_code = R.string.country_united_states_code;

    public static final int country_united_states_name = R.string.country_united_states_name;

    public static final int country_united_states_number = R.string.country_united_states_number;

    public static final int country_uruguay_code = R.string.country_uruguay_code;

    public static final int country_uruguay_name = R.string.country_uruguay_name;

    public static final int country_uruguay_number = R.string.country_uruguay_number;

    /**
     * This triple comes after uruguay because after the common u, s sorts after r;
     * us_virgin_islands is therefore not grouped with other keys starting with united_.
     */
    public static final int country_us_virgin_islands_code = R.string.country_us_virgin_islands_code;

    public static final int country_us_virgin_islands_name = R.string.country_us_virgin_islands_name;

    public static final int country_us_virgin_islands_number = R.string.country_us_virgin_islands_number;

    public static final int country_uzbekistan_code = R.string.country_uzbekistan_code;

    public static final int country_uzbekistan_name = R.string.country_uzbekistan_name;

    public static final int country_uzbekistan_number = R.string.country_uzbekistan_number;

    public static final int country_vanuatu_code = R.string.country_vanuatu_code;

    public static final int country_vanuatu_name = R.string.country_vanuatu_name;

    public static final int country_vanuatu_number = R.string.country_vanuatu_number;

    public static final int country_venezuela_code = R.string.country_venezuela_code;

    public static final int country_venezuela_name = R.string.country_venezuela_name;

    public static final int country_venezuela_number = R.string.country_venezuela_number;

    public static final int country_viet_nam_code = R.string.country_viet_nam_code;

    public static final int country_viet_nam_name = R.string.country_viet_nam_name;

    public static final int country_viet_nam_number = R.string.country_viet_nam_number;

    public static final int country_wallis_and_futuna_code = R.string.country_wallis_and_futuna_code;

    public static final int country_wallis_and_futuna_name = R.string.country_wallis_and_futuna_name;

    public static final int country_wallis_and_futuna_number = R.string.country_wallis_and_futuna_number;

    public static final int country_yemen_code = R.string.country_yemen_code;

    public static final int country_yemen_name = R.string.country_yemen_name;

    public static final int country_yemen_number = R.string.country_yemen_number;

    public static final int country_zambia_code = R.string.country_zambia_code;

    public static final int country_zambia_name = R.string.country_zambia_name;

    public static final int country_zambia_number = R.string.country_zambia_number;

    public static final int country_zimbabwe_code = R.string.country_zimbabwe_code;

    public static final int country_zimbabwe_name = R.string.country_zimbabwe_name;

    public static final int country_zimbabwe_number = R.string.country_zimbabwe_number;

    /**
     * The country triples end just above. This stand-alone field ends in _number, so a filter for
     * names ending in _number, meant for the triples, also returns it.
     */
    public static final int error_unregister_carrier_number = R.string.error_unregister_carrier_number;

    /**
     * The last five fields have no country_ prefix and sort after all country_ names, because
     * their first letters e, n, p and s all come after c.
     */
    public static final int no_result_found = R.string.no_result_found;

    /**
     * This name ends in _code but lacks the country_ prefix, so a filter that requires both the
     * prefix and the suffix excludes it.
     */
    public static final int phone_code = R.string.phone_code;

    /**
     * Whether the text behind an id contains format placeholders is set by the resource.
     * getString(id, args) passes the text through String.format, which ignores extra arguments, so
     * passing arguments to a resource without placeholders does not fail.
     */
    public static final int search_hint = R.string.search_hint;

    /**
     * This name contains country only at its end, so a prefix filter on country_ excludes it,
     * while a plain substring search for country includes it.
     */
    public static final int select_country = R.string.select_country;
}
