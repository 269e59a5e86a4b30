// Stand-in for the document-scanner SDK's capture metadata (a device SDK): what the camera reported with a picture.
package com.ixrerex.commons.camera

open class ImageMetadata
