// Stand-in for expo-contacts' PatchContactRecord (next API): only its type is named here (typeOf), no member is called.
package expo.modules.contacts.next.records.contact

class PatchContactRecord
