/*
 * Groups franchise ids into brand categories, each entry pairing a string resource for its title,
 * a raw resource for its image and the set of franchise ids it covers. DataUtils resolves a
 * franchise id, a category label or a displayed name to one of these entries, falling back to
 * DATA.
 */
package think.lava.repository

import think.lava.R

/**
 * brandTypeTitle and imageId hold resource ids, not text or data; franchaisesIds is a mutable
 * HashSet shared by every reader of the enum entry.
 */
enum class BrandsTypes(val brandTypeTitle: Int, val imageId: Int, val franchaisesIds: HashSet<String>) {
    //Food & Drink
    TITLE_FOOD(R.string.food, R.raw.food, hashSetOf("6a3b0fb1-b825-4d8f-add6-7f93e9111db2"
            , "3b9d0934-1a00-4cc0-b4fa-45c87b3c70fc"
            , "4fd73c91-be91-4fbe-b56e-67b032bfe8ea"
            , "027dc194-de8e-4900-a6d8-5d43eba0dfdc"
            , "6fd7a50f-6c7e-4ff8-88e6-e75d3489dc75"
            , "74c157d8-fba5-4e9b-908e-bbd24541c32a"
            , "b80620e1-1a47-4e71-b534-648d73888d5a"
            , "a3f58deb-bae5-4a07-8c40-25fef376deef")),
    //Fashion
    TITLE_FASHION(R.string.fashion, R.raw.fashion, hashSetOf("96e14458-c241-4ca4-8aa2-1e2a429e87f1"
            , "fedfafe9-b467-4c60-a9d9-43cc9c08e21e"
            , "f7e113bd-7cd6-442d-afaa-727acdf96b96"
            , "119a7a99-9fb4-4765-9a3e-18fe03071e53"
            , "839ec15b-b06a-4f83-a2e4-c22fef443656"
            , "dd21039b-621d-4952-abac-76ee0e3d3789"
            , "3571c39b-f3b6-41a8-889b-c31f2521b3c9"
            , "fece3666-b092-481b-9fe5-41f32dfd13af")),
    //Home
    TITLE_HOME(R.string.home, R.raw.home, hashSetOf("a4788407-1164-487c-b158-003c9d74358b"
            , "9e2e1188-f4b8-4e15-aec1-4d032f0b04f8"
            , "78c455aa-0915-4d79-92be-d1468aa7b106"
            , "e8899ac5-bf61-47dc-a09b-3b148112c9e0"
            , "31bed4f2-beff-4e3c-a244-ff6864f6bcc8"
            , "fece3666-b092-481b-9fe5-41f32dfd13af"
            , "96e14458-c241-4ca4-8aa2-1e2a429e87f1"
            , "f7e113bd-7cd6-442d-afaa-727acdf96b96")),
    //Toys
    TITLE_TOYS(R.string.toys,  R.raw.toys_new, hashSetOf("6694ea2d-7292-4d13-b048-4c1715a9b4ca")),

    //Tech And Gadgets
    TITLE_TECH_GADGETS(R.string.tech_gadgets, R.raw.toys, hashSetOf("334a2aee-8643-4a38-a6ea-aebd89598c2e")),

    //Insurance
    TITLE_INSURANCE(R.string.insurance,  R.raw.insurance, hashSetOf("e07e811f-0f35-461a-96ba-6aa0107d951e")),

    /**
     * Fallback entry with an empty id set, so no franchise id ever belongs to it; its image id is
     * 0.
     */
    DATA(android.R.string.ok, 0, hashSetOf())
}
