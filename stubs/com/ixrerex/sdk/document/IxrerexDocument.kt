// Stand-in for the document-scanner SDK's document type (the base of its physical and digital documents).
package com.ixrerex.sdk.document

interface IxrerexDocument
