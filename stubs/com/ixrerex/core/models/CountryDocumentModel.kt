// Stand-in for the document-scanner SDK's country/document catalogue: a.countries lists the countries it offers.
package com.ixrerex.core.models

class CountryDocumentModel(@JvmField val a: Catalogue = Catalogue()) {
    class Catalogue(val countries: List<String> = ArrayList())
}
