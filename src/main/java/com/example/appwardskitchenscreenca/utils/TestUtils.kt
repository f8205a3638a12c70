/*
 * Supplies fixed order data for the kitchen screen code. Three builders return the same five-row
 * order detail, differing only in view type. A fourth returns a successful two-entry orders result
 * wrapped in ResultOf, and a getter returns a large order document as JSON text. Every member
 * lives in the companion object, so callers write TestUtils.getNormalTestOrder() and never need an
 * instance. The builders share no state: each call makes a fresh row list, new model objects and a
 * new reading of the clock, while the JSON text is assembled once and reused. No call depends on
 * another having run first.
 */
package com.example.appwardskitchenscreenca.utils

import com.example.datas.ResultOf
import com.example.datas.apimodel.OrdersRemoteModel
import com.example.datas.apimodel.Paging
import com.example.datas.model.OrderSummary
import com.example.datas.model.OrderType
import com.example.datas.model.StatusDetail
import com.example.datas.uimodel.DisplayableItem
import com.example.datas.uimodel.LineStatus
import com.example.datas.uimodel.OrderDetailCommentItem
import com.example.datas.uimodel.OrderDetailUI
import com.example.datas.uimodel.OrderLineCategoryItem
import com.example.datas.uimodel.OrderLineCommentItem
import com.example.datas.uimodel.OrderLineHeaderItem
import com.example.datas.uimodel.OrderLineLineItem
import com.example.datas.uimodel.OrderViewType
import java.util.Calendar

/**
 * Has no instance fields or functions of its own. Everything callable sits in the companion, so
 * constructing a TestUtils gives nothing beyond what the class name already reaches.
 */
class TestUtils {

    /**
     * Companion properties are initialized once, when the companion is first used. So the JSON
     * literal below is joined and trimmed a single time, and every getOrderTestJson call returns
     * that same String. The builder functions keep nothing between calls, so a test that mutates a
     * returned list or model cannot change what the next call returns.
     */
    companion object{
        /**
         * Raw string: quotes and backslashes are taken literally, but a dollar sign followed by a
         * name or an opening brace is still read as a string template, so added JSON must avoid
         * that pattern. The text is two raw strings joined with + in the middle of a channelTypeId
         * key inside a nested category object. The halves meet with nothing between them, so the
         * key reads whole, and an edit at that seam must keep them touching. trimIndent works on
         * the joined text. The lines start at column zero, so only the blank first and last lines
         * are dropped, leaving text that begins with { and ends with }.
         */
        private val orderTestJson = ("""
{
  "id": 552248,
  "privateId": "c7a1ee23-89c4-42a3-95d6-59acf51f45d7",
  "createdDate": "2022-09-02T20:18:27.7307899+00:00",
  "pointOfSaleId": "DE8A0E354B984DD2AA2FF52FF7EB6456",
  "originPointOfSaleId": null,
  "orderType": {
    "id": 1,
    "resourceKey": "Sur Place"
  },
  "orderNumber": "126",
  "sessionReferenceNumber": 126,
  "externalReference": null,
  "duration": null,
  "amountBeforeTax": 10,
  "amountAfterTax": 11,
  "discount": 0,
  "comments": [{"comment":"comment comment test"},{"comment":"comment comment test 2"},{"comment":"comment comment test 3"}],
  "comment": "Order Detail comment,Order Detail comment,Order Detail comment,Order Detail comment",
  "customFields": [],
  "status": {
    "id": 4,
    "resourceKey": "Parked"
  },
  "isTest": false,
  "isFromLocal": false,
  "kitchenReceiptPrinted": false,
  "orderLines": [
    {
      "product": {
        "steps": [
          {
            "id": "16FA0DB4A0384A1AADCBEE7EE296CADF",
            "name": "Choix de la viande",
            "description": null,
            "step": 1,
            "isMultiselect": false,
            "separateProducts": false,
            "maxSelection": null,
            "products": [
              {
                "id": "70201DB5A27646FF9172F508F9FD4689",
                "productId": "8FD2743DD0CC49D18D10D6E10BF51D4E",
                "product": {
                  "id": "8FD2743DD0CC49D18D10D6E10BF51D4E",
                  "name": "Poulet",
                  "displayOrder": 0,
                  "reference": null,
                  "barcode": null,
                  "unitPrice": 1.36,
                  "priceTaxIncluded": 1.5,
                  "deliveryPriceTaxIncluded": null,
                  "description": null,
                  "label": null,
                  "isCombo": false,
                  "isPackage": false,
                  "manageStock": false,
                  "currentStock": null,
                  "isFood": false,
                  "isAvailable": true,
                  "enableLoyalty": true,
                  "correspondingComboId": null,
                  "ecoTaxAmountTaxIncluded": null,
                  "picture": {
                    "src": "https://shop.vendor.example/test/files/D6504D1FE2074F33B20C4BBFA4B9D64A.png"
                  },
                  "pictures": [],
                  "tax": {
                    "id": "0F1ADFA716E4469BAD3C214A03DA46A7",
                    "name": null,
                    "percentage": 0
                  },
                  "taxRate": 0,
                  "hasVariants": false,
                  "category": {
                    "id": "01F2B350B35843ED9ED949007D46F7CE",
                    "channelTypeId": 0,
                    "name": "Suppléments",
                    "color": null,
                    "isFood": false,
                    "showInPos": false,
                    "isMiscellaneous": false,
                    "displayOrder": 16,
                    "picture": {
                      "src": "https://shop.vendor.example/test/files/669823303A474410BA45FD57A3B0B4D7.png",
                      "id": null,
                      "name": null,
                      "size": 0,
                      "createdDate": "0001-01-01T00:00:00+00:00"
                    }
                  },
                  "variants": [
                    {
                      "productId": "8FD2743DD0CC49D18D10D6E10BF51D4E",
                      "values": [
                        {
                          "impactAmountAfterTax": 0,
                          "displayOrder": 0,
                          "picture": null,
                          "id": 159,
                          "variantId": 42,
                          "variantName": null,
                          "value": "#PRICE#"
                        }
                      ],
                      "id": 42,
                      "name": "#PRICE#",
                      "posDisplayName": null,
                      "isMultiselect": false
                    }
                  ],
                  "variantsCombinations": []
                },
                "displayOrder": 0,
                "variants": [
                  {
                    "productId": "8FD2743DD0CC49D18D10D6E10BF51D4E",
                    "values": [
                      {
                        "impactAmountAfterTax": 0,
                        "displayOrder": 0,
                        "picture": null,
                        "id": 159,
                        "variantId": 42,
                        "variantName": null,
                        "value": "#PRICE#"
                      }
                    ],
                    "id": 42,
                    "name": "#PRICE#",
                    "posDisplayName": null,
                    "isMultiselect": false
                  }
                ]
              },
              {
                "id": "8D4B2D754D6541599917D8C17CE6B47C",
                "productId": "5B4F9F452C154D1A866E0A84399535A0",
                "product": {
                  "id": "5B4F9F452C154D1A866E0A84399535A0",
                  "name": "Boeuf",
                  "displayOrder": 0,
                  "reference": null,
                  "barcode": null,
                  "unitPrice": 1.36,
                  "priceTaxIncluded": 1.5,
                  "deliveryPriceTaxIncluded": null,
                  "description": null,
                  "label": null,
                  "isCombo": false,
                  "isPackage": false,
                  "manageStock": false,
                  "currentStock": null,
                  "isFood": false,
                  "isAvailable": true,
                  "enableLoyalty": true,
                  "correspondingComboId": null,
                  "ecoTaxAmountTaxIncluded": null,
                  "picture": {
                    "src": "https://shop.vendor.example/test/files/D3E9E5122EEF4E4E94350F9079D832BD.png"
                  },
                  "pictures": [],
                  "tax": {
                    "id": "0F1ADFA716E4469BAD3C214A03DA46A7",
                    "name": null,
                    "percentage": 0
                  },
                  "taxRate": 0,
                  "hasVariants": false,
                  "category": {
                    "id": "01F2B350B35843ED9ED949007D46F7CE",
                    "channelTypeId": 0,
                    "name": "Suppléments",
                    "color": null,
                    "isFood": false,
                    "showInPos": false,
                    "isMiscellaneous": false,
                    "displayOrder": 16,
                    "picture": {
                      "src": "https://shop.vendor.example/test/files/669823303A474410BA45FD57A3B0B4D7.png",
                      "id": null,
                      "name": null,
                      "size": 0,
                      "createdDate": "0001-01-01T00:00:00+00:00"
                    }
                  },
                  "variants": [
                    {
                      "productId": "5B4F9F452C154D1A866E0A84399535A0",
                      "values": [
                        {
                          "impactAmountAfterTax": 1,
                          "displayOrder": 0,
                          "picture": null,
                          "id": 159,
                          "variantId": 42,
                          "variantName": null,
                          "value": "#PRICE#"
                        }
                      ],
                      "id": 42,
                      "name": "#PRICE#",
                      "posDisplayName": null,
                      "isMultiselect": false
                    }
                  ],
                  "variantsCombinations": []
                },
                "displayOrder": 2,
                "variants": [
                  {
                    "productId": "5B4F9F452C154D1A866E0A84399535A0",
                    "values": [
                      {
                        "impactAmountAfterTax": 1,
                        "displayOrder": 0,
                        "picture": null,
                        "id": 159,
                        "variantId": 42,
                        "variantName": null,
                        "value": "#PRICE#"
                      }
                    ],
                    "id": 42,
                    "name": "#PRICE#",
                    "posDisplayName": null,
                    "isMultiselect": false
                  }
                ]
              }
            ]
          },
          {
            "id": "13285076C3214125B6092CE6A8EAF4BD",
            "name": "Choix des crudités",
            "description": null,
            "step": 2,
            "isMultiselect": true,
            "separateProducts": false,
            "maxSelection": null,
            "products": [
              {
                "id": "BAB8806CA1474EB48A0DFF232B588D60",
                "productId": "0C2CD145143B434188E857C4C39D263D",
                "product": {
                  "id": "0C2CD145143B434188E857C4C39D263D",
                  "name": "Tomates",
                  "displayOrder": 0,
                  "reference": null,
                  "barcode": null,
                  "unitPrice": 0,
                  "priceTaxIncluded": 0,
                  "deliveryPriceTaxIncluded": null,
                  "description": null,
                  "label": null,
                  "isCombo": false,
                  "isPackage": false,
                  "manageStock": false,
                  "currentStock": null,
                  "isFood": true,
                  "isAvailable": true,
                  "enableLoyalty": true,
                  "correspondingComboId": null,
                  "ecoTaxAmountTaxIncluded": null,
                  "picture": {
                    "src": "https://shop.vendor.example/test/files/1CA48DC780964E88AB050D6DFFAC8FDF.png"
                  },
                  "pictures": [],
                  "tax": {
                    "id": null,
                    "name": null,
                    "percentage": 0
                  },
                  "taxRate": 0,
                  "hasVariants": false,
                  "category": {
                    "id": "1CB457597C05413A925325BD2DEC2F94",
                    "channelTypeId": 0,
                    "name": "Crudités",
                    "color": null,
                    "isFood": true,
                    "showInPos": false,
                    "isMiscellaneous": false,
                    "displayOrder": 18,
                    "picture": {
                      "src": "https://shop.vendor.example/test/files/DAB2EADC2B3D4451B1E62A43FE888EB0.png",
                      "id": null,
                      "name": null,
                      "size": 0,
                      "createdDate": "0001-01-01T00:00:00+00:00"
                    }
                  },
                  "variants": [],
                  "variantsCombinations": []
                },
                "displayOrder": 0,
                "variants": []
              },
              {
                "id": "C9569BF9FC27441DADF42AAB0B897B69",
                "productId": "9F472DDE40784A96ACCEBAB183A352D3",
                "product": {
                  "id": "9F472DDE40784A96ACCEBAB183A352D3",
                  "name": "Oignons",
                  "displayOrder": 0,
                  "reference": null,
                  "barcode": null,
                  "unitPrice": 0,
                  "priceTaxIncluded": 0,
                  "deliveryPriceTaxIncluded": null,
                  "description": null,
                  "label": null,
                  "isCombo": false,
                  "isPackage": false,
                  "manageStock": false,
                  "currentStock": null,
                  "isFood": true,
                  "isAvailable": true,
                  "enableLoyalty": true,
                  "correspondingComboId": null,
                  "ecoTaxAmountTaxIncluded": null,
                  "picture": {
                    "src": "https://shop.vendor.example/test/files/5C7E5F13E32747DDA7E7A3F9C702F9FE.png"
                  },
                  "pictures": [],
                  "tax": {
                    "id": null,
                    "name": null,
                    "percentage": 0
                  },
                  "taxRate": 0,
                  "hasVariants": false,
                  "category": {
                    "id": "1CB457597C05413A925325BD2DEC2F94",
                    "channelTypeId": 0,
                    "name": "Crudités",
                    "color": null,
                    "isFood": true,
                    "showInPos": false,
                    "isMiscellaneous": false,
                    "displayOrder": 18,
                    "picture": {
                      "src": "https://shop.vendor.example/test/files/DAB2EADC2B3D4451B1E62A43FE888EB0.png",
                      "id": null,
                      "name": null,
                      "size": 0,
                      "createdDate": "0001-01-01T00:00:00+00:00"
                    }
                  },
                  "variants": [],
                  "variantsCombinations": []
                },
                "displayOrder": 2,
                "variants": []
              },
              {
                "id": "F11F4D201CB24617A8190F34076F7518",
                "productId": "FA7E1EE640834F76A6FF352ED5273B35",
                "product": {
                  "id": "FA7E1EE640834F76A6FF352ED5273B35",
                  "name": "Salade",
                  "displayOrder": 0,
                  "reference": null,
                  "barcode": null,
                  "unitPrice": 0,
                  "priceTaxIncluded": 0,
                  "deliveryPriceTaxIncluded": null,
                  "description": null,
                  "label": null,
                  "isCombo": false,
                  "isPackage": false,
                  "manageStock": false,
                  "currentStock": null,
                  "isFood": true,
                  "isAvailable": true,
                  "enableLoyalty": true,
                  "correspondingComboId": null,
                  "ecoTaxAmountTaxIncluded": null,
                  "picture": {
                    "src": "https://shop.vendor.example/test/files/83BBFCD5AFA043ACA5731DC9CA69D1AF.png"
                  },
                  "pictures": [],
                  "tax": {
                    "id": null,
                    "name": null,
                    "percentage": 0
                  },
                  "taxRate": 0,
                  "hasVariants": false,
                  "category": {
                    "id": "1CB457597C05413A925325BD2DEC2F94",
                    "channelTypeId": 0,
                    "name": "Crudités",
                    "color": null,
                    "isFood": true,
                    "showInPos": false,
                    "isMiscellaneous": false,
                    "displayOrder": 18,
                    "picture": {
                      "src": "https://shop.vendor.example/test/files/DAB2EADC2B3D4451B1E62A43FE888EB0.png",
                      "id": null,
                      "name": null,
                      "size": 0,
                      "createdDate": "0001-01-01T00:00:00+00:00"
                    }
                  },
                  "variants": [],
                  "variantsCombinations": []
                },
                "displayOrder": 4,
                "variants": []
              },
              {
                "id": "DCDFDDC0DEB24A329B2382FAB33E7D11",
                "productId": "7DE9C225C7CF4650A0949B42205C104C",
                "product": {
                  "id": "7DE9C225C7CF4650A0949B42205C104C",
                  "name": "Sans crudités",
                  "displayOrder": 0,
                  "reference": null,
                  "barcode": null,
                  "unitPrice": 0,
                  "priceTaxIncluded": 0,
                  "deliveryPriceTaxIncluded": null,
                  "description": null,
                  "label": null,
                  "isCombo": false,
                  "isPackage": false,
                  "manageStock": false,
                  "currentStock": null,
                  "isFood": true,
                  "isAvailable": true,
                  "enableLoyalty": true,
                  "correspondingComboId": null,
                  "ecoTaxAmountTaxIncluded": null,
                  "picture": {
                    "src": "https://shop.vendor.example/test/files/B553600278024A6385E65306904D5C6F.png"
                  },
                  "pictures": [],
                  "tax": {
                    "id": null,
                    "name": null,
                    "percentage": 0
                  },
                  "taxRate": 0,
                  "hasVariants": false,
                  "category": {
                    "id": "1CB457597C05413A925325BD2DEC2F94",
                    "channelTypeId": 0,
                    "name": "Crudités",
                    "color": null,
                    "isFood": true,
                    "showInPos": false,
                    "isMiscellaneous": false,
                    "displayOrder": 18,
                    "picture": {
                      "src": "https://shop.vendor.example/test/files/DAB2EADC2B3D4451B1E62A43FE888EB0.png",
                      "id": null,
                      "name": null,
                      "size": 0,
                      "createdDate": "0001-01-01T00:00:00+00:00"
                    }
                  },
                  "variants": [],
                  "variantsCombinations": []
                },
                "displayOrder": 6,
                "variants": []
              }
            ]
          },
          {
            "id": "AC96A95E15F14688954288A16D5B8F43",
            "name": "Choix des sauces",
            "description": null,
            "step": 3,
            "isMultiselect": true,
            "separateProducts": false,
            "maxSelection": null,
            "products": [
              {
                "id": "DC589A368AA044C19EE762DCDFFF9F5F",
                "productId": "F4E30C3951C544D992CF68E2DE6525CA",
                "product": {
                  "id": "F4E30C3951C544D992CF68E2DE6525CA",
                  "name": "Sauce algérienne",
                  "displayOrder": 2,
                  "reference": null,
                  "barcode": null,
                  "unitPrice": 0,
                  "priceTaxIncluded": 0,
                  "deliveryPriceTaxIncluded": null,
                  "description": null,
                  "label": null,
                  "isCombo": false,
                  "isPackage": false,
                  "manageStock": false,
                  "currentStock": null,
                  "isFood": true,
                  "isAvailable": true,
                  "enableLoyalty": true,
                  "correspondingComboId": null,
                  "ecoTaxAmountTaxIncluded": null,
                  "picture": {
                    "src": "https://shop.vendor.example/test/files/F9D1D600E6F94A60A145A7D177FD285E.jpeg"
                  },
                  "pictures": [],
                  "tax": {
                    "id": null,
                    "name": null,
                    "percentage": 0
                  },
                  "taxRate": 0,
                  "hasVariants": false,
                  "category": {
                    "id": "D853050ECA3341D49E399A2E0F0B26C3",
                    "channelTypeId": 0,
                    "name": "Sauces",
                    "color": null,
                    "isFood": true,
                    "showInPos": true,
                    "isMiscellaneous": false,
                    "displayOrder": 10,
                    "picture": {
                      "src": "https://shop.vendor.example/test/files/0938775B38D84DC0BBFF27F76102669D.png",
                      "id": null,
                      "name": null,
                      "size": 0,
                      "createdDate": "0001-01-01T00:00:00+00:00"
                    }
                  },
                  "variants": [],
                  "variantsCombinations": []
                },
                "displayOrder": 0,
                "variants": []
              },
              {
                "id": "F521C16DAD064B289B48E98AA15F4AE5",
                "productId": "C922107EDCC043C5908D4F128D9FD64E",
                "product": {
                  "id": "C922107EDCC043C5908D4F128D9FD64E",
                  "name": "Sauce blanche",
                  "displayOrder": 4,
                  "reference": null,
                  "barcode": null,
                  "unitPrice": 0,
                  "priceTaxIncluded": 0,
                  "deliveryPriceTaxIncluded": null,
                  "description": null,
                  "label": null,
                  "isCombo": false,
                  "isPackage": false,
                  "manageStock": false,
                  "currentStock": null,
                  "isFood": true,
                  "isAvailable": true,
                  "enableLoyalty": true,
                  "correspondingComboId": null,
                  "ecoTaxAmountTaxIncluded": null,
                  "picture": {
                    "src": "https://shop.vendor.example/test/files/A7117D4D11264BAEB348AAC5765A8C72.jpeg"
                  },
                  "pictures": [],
                  "tax": {
                    "id": null,
                    "name": null,
                    "percentage": 0
                  },
                  "taxRate": 0,
                  "hasVariants": false,
                  "category": {
                    "id": "D853050ECA3341D49E399A2E0F0B26C3",
                    "channelTypeId": 0,
                    "name": "Sauces",
                    "color": null,
                    "isFood": true,
                    "showInPos": true,
                    "isMiscellaneous": false,
                    "displayOrder": 10,
                    "picture": {
                      "src": "https://shop.vendor.example/test/files/0938775B38D84DC0BBFF27F76102669D.png",
                      "id": null,
                      "name": null,
                      "size": 0,
                      "createdDate": "0001-01-01T00:00:00+00:00"
                    }
                  },
                  "variants": [],
                  "variantsCombinations": []
                },
                "displayOrder": 2,
                "variants": []
              },
              {
                "id": "24F7F35123DB4C469023A8EC3B61FB4B",
                "productId": "C0980C3F23BF4773B3FFBDE2C32BCF67",
                "product": {
                  "id": "C0980C3F23BF4773B3FFBDE2C32BCF67",
                  "name": "Sauce Gruyère",
                  "displayOrder": 8,
                  "reference": null,
                  "barcode": null,
                  "unitPrice": 0,
                  "priceTaxIncluded": 0,
                  "deliveryPriceTaxIncluded": null,
                  "description": null,
                  "label": null,
                  "isCombo": false,
                  "isPackage": false,
                  "manageStock": false,
                  "currentStock": null,
                  "isFood": true,
                  "isAvailable": true,
                  "enableLoyalty": true,
                  "correspondingComboId": null,
                  "ecoTaxAmountTaxIncluded": null,
                  "picture": {
                    "src": "https://shop.vendor.example/test/files/CA85D007601346C093C2AE6B4B653451.jpeg"
                  },
                  "pictures": [],
                  "tax": {
                    "id": null,
                    "name": null,
                    "percentage": 0
                  },
                  "taxRate": 0,
                  "hasVariants": false,
                  "category": {
                    "id": "D853050ECA3341D49E399A2E0F0B26C3",
                    "channelTypeId": 0,
                    "name": "Sauces",
                    "color": null,
                    "isFood": true,
                    "showInPos": true,
                    "isMiscellaneous": false,
                    "displayOrder": 10,
                    "picture": {
                      "src": "https://shop.vendor.example/test/files/0938775B38D84DC0BBFF27F76102669D.png",
                      "id": null,
                      "name": null,
                      "size": 0,
                      "createdDate": "0001-01-01T00:00:00+00:00"
                    }
                  },
                  "variants": [],
                  "variantsCombinations": []
                },
                "displayOrder": 4,
                "variants": []
              }
            ]
          },
          {
            "id": "8CE65542522D457BB6A1DA192E22AF2F",
            "name": "Choix de la boisson",
            "description": null,
            "step": 4,
            "isMultiselect": false,
            "separateProducts": false,
            "maxSelection": null,
            "products": [
              {
                "id": "CC0FAD7B28754DF28B32531C761F5D1D",
                "productId": "06F9DC276F9D44AA92D447C2FDEC3D16",
                "product": {
                  "id": "06F9DC276F9D44AA92D447C2FDEC3D16",
                  "name": "Vittel 75cl",
                  "displayOrder": 0,
                  "reference": null,
                  "barcode": null,
                  "unitPrice": 1.9,
                  "priceTaxIncluded": 2,
                  "deliveryPriceTaxIncluded": null,
                  "description": null,
                  "label": null,
                  "isCombo": false,
                  "isPackage": false,
                  "manageStock": false,
                  "currentStock": null,
                  "isFood": false,
                  "isAvailable": true,
                  "enableLoyalty": true,
                  "correspondingComboId": null,
                  "ecoTaxAmountTaxIncluded": null,
                  "picture": {
                    "src": "https://shop.vendor.example/test/files/454257F296B24BCC9DDFC1CAACF8DF58.jpg"
                  },
                  "pictures": [],
                  "tax": {
                    "id": "A4E8C6F776F449BCA689BF2B1E288754",
                    "name": "TVA 5.5%",
                    "percentage": 5.5
                  },
                  "taxRate": 5.5,
                  "hasVariants": true,
                  "category": {
                    "id": "F53125D4D6C745229782373292BE6DEE",
                    "channelTypeId": 0,
                    "name": "Cold beverages",
                    "color": null,
                    "isFood": false,
                    "showInPos": true,
                    "isMiscellaneous": false,
                    "displayOrder": 12,
                    "picture": {
                      "src": "https://shop.vendor.example/test/files/69A28498083C424BA5DB291B81356CE4.png",
                      "id": null,
                      "name": null,
                      "size": 0,
                      "createdDate": "0001-01-01T00:00:00+00:00"
                    }
                  },
                  "variants": [
                    {
                      "productId": null,
                      "values": [
                        {
                          "impactAmountAfterTax": 0,
                          "displayOrder": 0,
                          "picture": null,
                          "id": 1464,
                          "variantId": 248,
                          "variantName": null,
                          "value": "1"
                        },
                        {
                          "impactAmountAfterTax": 0,
                          "displayOrder": 0,
                          "picture": null,
                          "id": 1465,
                          "variantId": 248,
                          "variantName": null,
                          "value": "2"
                        }
                      ],
                      "id": 248,
                      "name": "Mutli Test",
                      "posDisplayName": "Mutli Test",
                      "isMultiselect": true
                    }
                  ],
                  "variantsCombinations": []
                },
                "displayOrder": 0,
                "variants": [
                  {
                    "productId": null,
                    "values": [
                      {
                        "impactAmountAfterTax": 0,
                        "displayOrder": 0,
                        "picture": null,
                        "id": 1464,
                        "variantId": 248,
                        "variantName": null,
                        "value": "1"
                      },
                      {
                        "impactAmountAfterTax": 0,
                        "displayOrder": 0,
                        "picture": null,
                        "id": 1465,
                        "variantId": 248,
                        "variantName": null,
                        "value": "2"
                      }
                    ],
                    "id": 248,
                    "name": "Mutli Test",
                    "posDisplayName": "Mutli Test",
                    "isMultiselect": true
                  }
                ]
              },
              {
                "id": "02EAD27C65AC47E2868C7E6F32BD2846",
                "productId": "C4686AD5D0224611BA9289E9B90E072A",
                "product": {
                  "id": "C4686AD5D0224611BA9289E9B90E072A",
                  "name": "San P Citron",
                  "displayOrder": 0,
                  "reference": null,
                  "barcode": null,
                  "unitPrice": 1.9,
                  "priceTaxIncluded": 2,
                  "deliveryPriceTaxIncluded": null,
                  "description": null,
                  "label": null,
                  "isCombo": false,
                  "isPackage": false,
                  "manageStock": false,
                  "currentStock": null,
                  "isFood": false,
                  "isAvailable": true,
                  "enableLoyalty": true,
                  "correspondingComboId": null,
                  "ecoTaxAmountTaxIncluded": null,
                  "picture": {
                    "src": "https://shop.vendor.example/test/files/D3C3D20EB68E4800875A172F4DB2E3D6.jpg"
                  },
                  "pictures": [],
                  "tax": {
                    "id": "4D8B4B048C77484389F2D8B7E54DBF33",
                    "name": null,
                    "percentage": 0
                  },
                  "taxRate": 0,
                  "hasVariants": false,
                  "category": {
                    "id": "F53125D4D6C745229782373292BE6DEE",
                    "channelTypeId": 0,
                    "name": "Cold beverages",
                    "color": null,
                    "isFood": false,
                    "showInPos": true,
                    "isMiscellaneous": false,
                    "displayOrder": 12,
                    "picture": {
                      "src": "https://shop.vendor.example/test/files/69A28498083C424BA5DB291B81356CE4.png",
                      "id": null,
                      "name": null,
                      "size": 0,
                      "createdDate": "0001-01-01T00:00:00+00:00"
                    }
                  },
                  "variants": [
                    {
                      "productId": null,
                      "values": [
                        {
                          "impactAmountAfterTax": 0,
                          "displayOrder": 0,
                          "picture": null,
                          "id": 2,
                          "variantId": 1,
                          "variantName": null,
                          "value": "40cm"
                        },
                        {
                          "impactAmountAfterTax": 0,
                          "displayOrder": 0,
                          "picture": null,
                          "id": 1070,
                          "variantId": 1,
                          "variantName": null,
                          "value": "33cl"
                        }
                      ],
                      "id": 1,
                      "name": "Taille",
                      "posDisplayName": "Taille",
                      "isMultiselect": false
                    },
                    {
                      "productId": null,
                      "values": [
                        {
                          "impactAmountAfterTax": 1,
                          "displayOrder": 0,
                          "picture": null,
                          "id": 2313,
                          "variantId": 410,
                          "variantName": null,
                          "value": "Oui"
                        },
                        {
                          "impactAmountAfterTax": 0,
                          "displayOrder": 0,
                          "picture": null,
                          "id": 2314,
                          "variantId": 410,
                          "variantName": null,
                          "value": "Non"
                        }
                      ],
                      "id": 410,
                      "name": "Glaçons",
                      "posDisplayName": "Glaçons",
                      "isMultiselect": false
                    }
                  ],
                  "variantsCombinations": []
                },
                "displayOrder": 2,
                "variants": [
                  {
                    "productId": null,
                    "values": [
                      {
                        "impactAmountAfterTax": 0,
                        "displayOrder": 0,
                        "picture": null,
                        "id": 2,
                        "variantId": 1,
                        "variantName": null,
                        "value": "40cm"
                      },
                      {
                        "impactAmountAfterTax": 0,
                        "displayOrder": 0,
                        "picture": null,
                        "id": 1070,
                        "variantId": 1,
                        "variantName": null,
                        "value": "33cl"
                      }
                    ],
                    "id": 1,
                    "name": "Taille",
                    "posDisplayName": "Taille",
                    "isMultiselect": false
                  },
                  {
                    "productId": null,
                    "values": [
                      {
                        "impactAmountAfterTax": 1,
                        "displayOrder": 0,
                        "picture": null,
                        "id": 2313,
                        "variantId": 410,
                        "variantName": null,
                        "value": "Oui"
                      },
                      {
                        "impactAmountAfterTax": 0,
                        "displayOrder": 0,
                        "picture": null,
                        "id": 2314,
                        "variantId": 410,
                        "variantName": null,
                        "value": "Non"
                      }
                    ],
                    "id": 410,
                    "name": "Glaçons",
                    "posDisplayName": "Glaçons",
                    "isMultiselect": false
                  }
                ]
              },
              {
                "id": "E5079FA0181B4BED948BDEBEFD91D3B2",
                "productId": "4606E2B459234D70899A5AC14F9BC6A4",
                "product": {
                  "id": "4606E2B459234D70899A5AC14F9BC6A4",
                  "name": "Tropico",
                  "displayOrder": 0,
                  "reference": null,
                  "barcode": null,
                  "unitPrice": 1.9,
                  "priceTaxIncluded": 2,
                  "deliveryPriceTaxIncluded": null,
                  "description": null,
                  "label": null,
                  "isCombo": false,
                  "isPackage": false,
                  "manageStock": false,
                  "currentStock": null,
                  "isFood": false,
                  "isAvailable": true,
                  "enableLoyalty": true,
                  "correspondingComboId": null,
                  "ecoTaxAmountTaxIncluded": null,
                  "picture": {
                    "src": "https://shop.vendor.example/test/files/4EF924E5BEE8485680799F366A690201.png"
                  },
                  "pictures": [],
                  "tax": {
                    "id": "4D8B4B048C77484389F2D8B7E54DBF33",
                    "name": null,
                    "percentage": 0
                  },
                  "taxRate": 0,
                  "hasVariants": false,
                  "category": {
                    "id": "F53125D4D6C745229782373292BE6DEE",
                    "channelTypeId": 0,
                    "name": "Cold beverages",
                    "color": null,
                    "isFood": false,
                    "showInPos": true,
                    "isMiscellaneous": false,
                    "displayOrder": 12,
                    "picture": {
                      "src": "https://shop.vendor.example/test/files/69A28498083C424BA5DB291B81356CE4.png",
                      "id": null,
                      "name": null,
                      "size": 0,
                      "createdDate": "0001-01-01T00:00:00+00:00"
                    }
                  },
                  "variants": [
                    {
                      "productId": null,
                      "values": [
                        {
                          "impactAmountAfterTax": 0,
                          "displayOrder": 0,
                          "picture": null,
                          "id": 5,
                          "variantId": 1,
                          "variantName": null,
                          "value": "33cl"
                        },
                        {
                          "impactAmountAfterTax": 1,
                          "displayOrder": 0,
                          "picture": null,
                          "id": 6,
                          "variantId": 1,
                          "variantName": null,
                          "value": "50cl"
                        }
                      ],
                      "id": 1,
                      "name": "Taille",
                      "posDisplayName": "Taille",
                      "isMultiselect": false
                    }
                  ],
                  "variantsCombinations": []
                },
                "displayOrder": 4,
                "variants": [
                  {
                    "productId": null,
                    "values": [
                      {
                        "impactAmountAfterTax": 0,
                        "displayOrder": 0,
                        "picture": null,
                        "id": 5,
                        "variantId": 1,
                        "variantName": null,
                        "value": "33cl"
                      },
                      {
                        "impactAmountAfterTax": 1,
                        "displayOrder": 0,
                        "picture": null,
                        "id": 6,
                        "variantId": 1,
                        "variantName": null,
                        "value": "50cl"
                      }
                    ],
                    "id": 1,
                    "name": "Taille",
                    "posDisplayName": "Taille",
                    "isMultiselect": false
                  }
                ]
              },
              {
                "id": "11C77077C48E48F4BBC2E1427A0161F9",
                "productId": "513E54BEA6904428B050167A8A98376C",
                "product": {
                  "id": "513E54BEA6904428B050167A8A98376C",
                  "name": "Red Bull",
                  "displayOrder": 0,
                  "reference": null,
                  "barcode": null,
                  "unitPrice": 2.84,
                  "priceTaxIncluded": 3,
                  "deliveryPriceTaxIncluded": null,
                  "description": null,
                  "label": null,
                  "isCombo": false,
                  "isPackage": false,
                  "manageStock": false,
                  "currentStock": null,
                  "isFood": false,
                  "isAvailable": true,
                  "enableLoyalty": true,
                  "correspondingComboId": null,
                  "ecoTaxAmountTaxIncluded": null,
                  "picture": {
                    "src": "https://shop.vendor.example/test/files/0D7F1A722E694A7596940CDEF19E5327.png"
                  },
                  "pictures": [],
                  "tax": {
                    "id": "4D8B4B048C77484389F2D8B7E54DBF33",
                    "name": null,
                    "percentage": 0
                  },
                  "taxRate": 0,
                  "hasVariants": true,
                  "category": {
                    "id": "F53125D4D6C745229782373292BE6DEE",
                    "channelTypeId": 0,
                    "name": "Cold beverages",
                    "color": null,
                    "isFood": false,
                    "showInPos": true,
                    "isMiscellaneous": false,
                    "displayOrder": 12,
                    "picture": {
                      "src": "https://shop.vendor.example/test/files/69A28498083C424BA5DB291B81356CE4.png",
                      "id": null,
                      "name": null,
                      "size": 0,
                      "createdDate": "0001-01-01T00:00:00+00:00"
                    }
                  },
                  "variants": [],
                  "variantsCombinations": []
                },
                "displayOrder": 6,
                "variants": []
              },
              {
                "id": "FDA3C8E75BDA4C61B27CB22E7F8CB6B1",
                "productId": "7C43AC4DEFBB449BAB2B1C64864E8DA5",
                "product": {
                  "id": "7C43AC4DEFBB449BAB2B1C64864E8DA5",
                  "name": "Oasis PCF",
                  "displayOrder": 0,
                  "reference": null,
                  "barcode": null,
                  "unitPrice": 1.9,
                  "priceTaxIncluded": 2,
                  "deliveryPriceTaxIncluded": null,
                  "description": null,
                  "label": null,
                  "isCombo": false,
                  "isPackage": false,
                  "manageStock": false,
                  "currentStock": null,
                  "isFood": false,
                  "isAvailable": true,
                  "enableLoyalty": true,
                  "correspondingComboId": null,
                  "ecoTaxAmountTaxIncluded": null,
                  "picture": {
                    "src": "https://shop.vendor.example/test/files/C1DB7A9A42E247FB8F67B28C17C74D35.jpg"
                  },
                  "pictures": [],
                  "tax": {
                    "id": "4D8B4B048C77484389F2D8B7E54DBF33",
                    "name": null,
                    "percentage": 0
                  },
                  "taxRate": 0,
                  "hasVariants": true,
                  "category": {
                    "id": "F53125D4D6C745229782373292BE6DEE",
                    "channelTypeId": 0,
                    "name": "Cold beverages",
                    "color": null,
                    "isFood": false,
                    "showInPos": true,
                    "isMiscellaneous": false,
                    "displayOrder": 12,
                    "picture": {
                      "src": "https://shop.vendor.example/test/files/69A28498083C424BA5DB291B81356CE4.png",
                      "id": null,
                      "name": null,
                      "size": 0,
                      "createdDate": "0001-01-01T00:00:00+00:00"
                    }
                  },
                  "variants": [],
                  "variantsCombinations": []
                },
                "displayOrder": 8,
                "variants": []
              },
              {
                "id": "DE80510456FB4DC9BAFC86AEBD195340",
                "productId": "8F151AA8E1A94BBAA22C1EA7C326584E",
                "product": {
                  "id": "8F151AA8E1A94BBAA22C1EA7C326584E",
                  "name": "Sprite",
                  "displayOrder": 0,
                  "reference": null,
                  "barcode": null,
                  "unitPrice": 1.9,
                  "priceTaxIncluded": 2,
                  "deliveryPriceTaxIncluded": null,
                  "description": null,
                  "label": null,
                  "isCombo": false,
                  "isPackage": false,
                  "manageStock": false,
                  "currentStock": null,
                  "isFood": false,
                  "isAvailable": true,
                  "enableLoyalty": true,
                  "correspondingComboId": null,
                  "ecoTaxAmountTaxIncluded": null,
                  "picture": {
                    "src": "https://shop.vendor.example/test/files/01D7496074664BFF8C3DDB5F6B2A928C.jpg"
                  },
                  "pictures": [],
                  "tax": {
                    "id": "A4E8C6F776F449BCA689BF2B1E288754",
                    "name": "TVA 5.5%",
                    "percentage": 5.5
                  },
                  "taxRate": 5.5,
                  "hasVariants": true,
                  "category": {
                    "id": "F53125D4D6C745229782373292BE6DEE",
                    "channelTypeId": 0,
                    "name": "Cold beverages",
                    "color": null,
                    "isFood": false,
                    "showInPos": true,
                    "isMiscellaneous": false,
                    "displayOrder": 12,
                    "picture": {
                      "src": "https://shop.vendor.example/test/files/69A28498083C424BA5DB291B81356CE4.png",
                      "id": null,
                      "name": null,
                      "size": 0,
                      "createdDate": "0001-01-01T00:00:00+00:00"
                    }
                  },
                  "variants": [],
                  "variantsCombinations": []
                },
                "displayOrder": 10,
                "variants": []
              },
              {
                "id": "D4F6C733C55846C5B64BF5EBC7120A7E",
                "productId": "EB8231A3BA6C40CEAC435F306844ABFA",
                "product": {
                  "id": "EB8231A3BA6C40CEAC435F306844ABFA",
                  "name": "Oasis Tropical",
                  "displayOrder": 0,
                  "reference": null,
                  "barcode": null,
                  "unitPrice": 1.9,
                  "priceTaxIncluded": 2,
                  "deliveryPriceTaxIncluded": null,
                  "description": null,
                  "label": null,
                  "isCombo": false,
                  "isPackage": false,
                  "manageStock": false,
                  "currentStock": null,
                  "isFood": false,
                  "isAvailable": true,
                  "enableLoyalty": true,
                  "correspondingComboId": null,
                  "ecoTaxAmountTaxIncluded": null,
                  "picture": {
                    "src": "https://shop.vendor.example/test/files/B4F91EEAC3034C488EC5245690977EF6.jpg"
                  },
                  "pictures": [],
                  "tax": {
                    "id": "4D8B4B048C77484389F2D8B7E54DBF33",
                    "name": null,
                    "percentage": 0
                  },
                  "taxRate": 0,
                  "hasVariants": false,
                  "category": {
                    "id": "F53125D4D6C745229782373292BE6DEE",
                    "channelTypeId": 0,
                    "name": "Cold beverages",
                    "color": null,
                    "isFood": false,
                    "showInPos": true,
                    "isMiscellaneous": false,
                    "displayOrder": 12,
                    "picture": {
                      "src": "https://shop.vendor.example/test/files/69A28498083C424BA5DB291B81356CE4.png",
                      "id": null,
                      "name": null,
                      "size": 0,
                      "createdDate": "0001-01-01T00:00:00+00:00"
                    }
                  },
                  "variants": [],
                  "variantsCombinations": []
                },
                "displayOrder": 12,
                "variants": []
              }
            ]
          }
        ],
        "id": "3E58EB42B02F4489BFC6CED71462D01A",
        "name": "Menu Tacos L",
        "displayOrder": 8,
        "reference": null,
        "barcode": null,
        "unitPrice": 9.09,
        "priceTaxIncluded": 10,
        "deliveryPriceTaxIncluded": null,
        "description": "Composez votre tacos",
        "label": null,
        "isCombo": true,
        "isPackage": false,
        "manageStock": false,
        "currentStock": null,
        "isFood": true,
        "isAvailable": true,
        "enableLoyalty": true,
        "correspondingComboId": null,
        "ecoTaxAmountTaxIncluded": null,
        "picture": {
          "src": "https://shop.vendor.example/test/files/16D8050CA9114ECF83869E5826C7FAD8.png"
        },
        "pictures": [],
        "tax": {
          "id": "5BA9EEA441804F4EB68D3A6D2A201545",
          "name": "VAT 10 %",
          "percentage": 10
        },
        "taxRate": 10,
        "hasVariants": false,
        "category": {
          "id": "7D776AD8BE794C118D6DA9767DFD93D8",
          "channelTypeId": 0,
          "name": "Tacos",
          "color": null,
          "isFood": true,
          "showInPos": true,
          "isMiscellaneous": false,
          "displayOrder": 2,
          "picture": {
            "src": "https://shop.vendor.example/test/files/52CFD15C6C1042829F483C6FA0CFE6F0.png",
            "id": null,
            "name": null,
            "size": 0,
            "createdDate": "0001-01-01T00:00:00+00:00"
          }
        },
        "variants": [],
        "variantsCombinations": [],
        "selectedVariants": []
      },
      "productId": "3E58EB42B02F4489BFC6CED71462D01A",
      "tax": {
        "id": "5BA9EEA441804F4EB68D3A6D2A201545",
        "name": "VAT 10 %",
        "percentage": 10
      },
      "taxId": "5BA9EEA441804F4EB68D3A6D2A201545",
      "quantity": 1,
      "amountBeforeTax": 10,
      "amountAfterTax": 11,
      "discount": 0,
      "comment": "Order line Comment",
      "status": null,
      "productVariants": [],
      "comboProducts": [
        {
          "steps": [],
          "id": "8FD2743DD0CC49D18D10D6E10BF51D4E",
          "name": "Poulet",
          "displayOrder": 0,
          "reference": null,
          "barcode": null,
          "unitPrice": 1.36,
          "priceTaxIncluded": 1.5,
          "deliveryPriceTaxIncluded": null,
          "description": null,
          "label": null,
          "isCombo": false,
          "isPackage": false,
          "manageStock": false,
          "currentStock": null,
          "isFood": false,
          "isAvailable": true,
          "enableLoyalty": true,
          "correspondingComboId": "3E58EB42B02F4489BFC6CED71462D01A",
          "ecoTaxAmountTaxIncluded": null,
          "picture": {
            "src": "https://shop.vendor.example/test/files/D6504D1FE2074F33B20C4BBFA4B9D64A.png"
          },
          "pictures": [],
          "tax": {
            "id": "0F1ADFA716E4469BAD3C214A03DA46A7",
            "name": null,
            "percentage": 0
          },
          "taxRate": 0,
          "hasVariants": false,
          "category": {
            "id": "01F2B350B35843ED9ED949007D46F7CE",
            "channelTypeId": 0,
            "name": "Suppléments",
            "color": null,
            "isFood": false,
            "showInPos": false,
            "isMiscellaneous": false,
            "displayOrder": 16,
            "picture": {
              "src": "https://shop.vendor.example/test/files/669823303A474410BA45FD57A3B0B4D7.png",
              "id": null,
              "name": null,
              "size": 0,
              "createdDate": "0001-01-01T00:00:00+00:00"
            }
          },
          "variants": [],
          "variantsCombinations": [],
          "selectedVariants": [
            {
              "id": 159,
              "value": "#PRICE#",
              "impactAmountAfterTax": 0
            }
          ],
          "step": 1,
          "product": {
            "steps": [],
            "id": "8FD2743DD0CC49D18D10D6E10BF51D4E",
            "name": "Poulet",
            "displayOrder": 0,
            "reference": null,
            "barcode": null,
            "unitPrice": 1.36,
            "priceTaxIncluded": 1.5,
            "deliveryPriceTaxIncluded": null,
            "description": null,
            "label": null,
            "isCombo": false,
            "isPackage": false,
            "manageStock": false,
            "currentStock": null,
            "isFood": false,
            "isAvailable": true,
            "enableLoyalty": true,
            "correspondingComboId": "3E58EB42B02F4489BFC6CED71462D01A",
            "ecoTaxAmountTaxIncluded": null,
            "picture": {
              "src": "https://shop.vendor.example/test/files/D6504D1FE2074F33B20C4BBFA4B9D64A.png"
            },
            "pictures": [],
            "tax": {
              "id": "0F1ADFA716E4469BAD3C214A03DA46A7",
              "name": null,
              "percentage": 0
            },
            "taxRate": 0,
            "hasVariants": false,
            "category": {
              "id": "01F2B350B35843ED9ED949007D46F7CE",
              "channelTypeId": 0,
              "name": "Suppléments",
              "color": null,
              "isFood": false,
              "showInPos": false,
              "isMiscellaneous": false,
              "displayOrder": 16,
              "picture": {
                "src": "https://shop.vendor.example/test/files/669823303A474410BA45FD57A3B0B4D7.png",
                "id": null,
                "name": null,
                "size": 0,
                "createdDate": "0001-01-01T00:00:00+00:00"
              }
            },
            "variants": [],
            "variantsCombinations": [],
            "selectedVariants": [
              {
                "id": 159,
                "value": "#PRICE#",
                "impactAmountAfterTax": 0
              }
            ],
            "step": 1
          }
        },
        {
          "steps": [],
          "id": "0C2CD145143B434188E857C4C39D263D",
          "name": "Tomates",
          "displayOrder": 0,
          "reference": null,
          "barcode": null,
          "unitPrice": 0,
          "priceTaxIncluded": 0,
          "deliveryPriceTaxIncluded": null,
          "description": null,
          "label": null,
          "isCombo": false,
          "isPackage": false,
          "manageStock": false,
          "currentStock": null,
          "isFood": true,
          "isAvailable": true,
          "enableLoyalty": true,
          "correspondingComboId": null,
          "ecoTaxAmountTaxIncluded": null,
          "picture": {
            "src": "https://shop.vendor.example/test/files/1CA48DC780964E88AB050D6DFFAC8FDF.png"
          },
          "pictures": [],
          "tax": {
            "id": null,
            "name": null,
            "percentage": 0
          },
          "taxRate": 0,
          "hasVariants": false,
          "category": {
            "id": "1CB457597C05413A925325BD2DEC2F94",
            "channelTypeId": 0,
            "name": "Crudités",
            "color": null,
            "isFood": true,
            "showInPos": false,
            "isMiscellaneous": false,
            "displayOrder": 18,
            "picture": {
              "src": "https://shop.vendor.example/test/files/DAB2EADC2B3D4451B1E62A43FE888EB0.png",
              "id": null,
              "name": null,
              "size": 0,
              "createdDate": "0001-01-01T00:00:00+00:00"
            }
          },
          "variants": [],
          "variantsCombinations": [],
          "selectedVariants": [],
          "step": 1,
          "product": {
            "steps": [],
            "id": "0C2CD145143B434188E857C4C39D263D",
            "name": "Tomates",
            "displayOrder": 0,
            "reference": null,
            "barcode": null,
            "unitPrice": 0,
            "priceTaxIncluded": 0,
            "deliveryPriceTaxIncluded": null,
            "description": null,
            "label": null,
            "isCombo": false,
            "isPackage": false,
            "manageStock": false,
            "currentStock": null,
            "isFood": true,
            "isAvailable": true,
            "enableLoyalty": true,
            "correspondingComboId": null,
            "ecoTaxAmountTaxIncluded": null,
            "picture": {
              "src": "https://shop.vendor.example/test/files/1CA48DC780964E88AB050D6DFFAC8FDF.png"
            },
            "pictures": [],
            "tax": {
              "id": null,
              "name": null,
              "percentage": 0
            },
            "taxRate": 0,
            "hasVariants": false,
            "category": {
              "id": "1CB457597C05413A925325BD2DEC2F94",
              "channelTypeId": 0,
              "name": "Crudités",
              "color": null,
              "isFood": true,
              "showInPos": false,
              "isMiscellaneous": false,
              "displayOrder": 18,
              "picture": {
                "src": "https://shop.vendor.example/test/files/DAB2EADC2B3D4451B1E62A43FE888EB0.png",
                "id": null,
                "name": null,
                "size": 0,
                "createdDate": "0001-01-01T00:00:00+00:00"
              }
            },
            "variants": [],
            "variantsCombinations": [],
            "selectedVariants": [],
            "step": 1
          }
        },
        {
          "steps": [],
          "id": "9F472DDE40784A96ACCEBAB183A352D3",
          "name": "Oignons",
          "displayOrder": 0,
          "reference": null,
          "barcode": null,
          "unitPrice": 0,
          "priceTaxIncluded": 0,
          "deliveryPriceTaxIncluded": null,
          "description": null,
          "label": null,
          "isCombo": false,
          "isPackage": false,
          "manageStock": false,
          "currentStock": null,
          "isFood": true,
          "isAvailable": true,
          "enableLoyalty": true,
          "correspondingComboId": null,
          "ecoTaxAmountTaxIncluded": null,
          "picture": {
            "src": "https://shop.vendor.example/test/files/5C7E5F13E32747DDA7E7A3F9C702F9FE.png"
          },
          "pictures": [],
          "tax": {
            "id": null,
            "name": null,
            "percentage": 0
          },
          "taxRate": 0,
          "hasVariants": false,
          "category": {
            "id": "1CB457597C05413A925325BD2DEC2F94",
            "channelTypeId": 0,
            "name": "Crudités",
            "color": null,
            "isFood": true,
            "showInPos": false,
            "isMiscellaneous": false,
            "displayOrder": 18,
            "picture": {
              "src": "https://shop.vendor.example/test/files/DAB2EADC2B3D4451B1E62A43FE888EB0.png",
              "id": null,
              "name": null,
              "size": 0,
              "createdDate": "0001-01-01T00:00:00+00:00"
            }
          },
          "variants": [],
          "variantsCombinations": [],
          "selectedVariants": [],
          "step": 1,
          "product": {
            "steps": [],
            "id": "9F472DDE40784A96ACCEBAB183A352D3",
            "name": "Oignons",
            "displayOrder": 0,
            "reference": null,
            "barcode": null,
            "unitPrice": 0,
            "priceTaxIncluded": 0,
            "deliveryPriceTaxIncluded": null,
            "description": null,
            "label": null,
            "isCombo": false,
            "isPackage": false,
            "manageStock": false,
            "currentStock": null,
            "isFood": true,
            "isAvailable": true,
            "enableLoyalty": true,
            "correspondingComboId": null,
            "ecoTaxAmountTaxIncluded": null,
            "picture": {
              "src": "https://shop.vendor.example/test/files/5C7E5F13E32747DDA7E7A3F9C702F9FE.png"
            },
            "pictures": [],
            "tax": {
              "id": null,
              "name": null,
              "percentage": 0
            },
            "taxRate": 0,
            "hasVariants": false,
            "category": {
              "id": "1CB457597C05413A925325BD2DEC2F94",
              "channelTypeId": 0,
              "name": "Crudités",
              "color": null,
              "isFood": true,
              "showInPos": false,
              "isMiscellaneous": false,
              "displayOrder": 18,
              "picture": {
                "src": "https://shop.vendor.example/test/files/DAB2EADC2B3D4451B1E62A43FE888EB0.png",
                "id": null,
                "name": null,
                "size": 0,
                "createdDate": "0001-01-01T00:00:00+00:00"
              }
            },
            "variants": [],
            "variantsCombinations": [],
            "selectedVariants": [],
            "step": 1
          }
        },
        {
          "steps": [],
          "id": "C922107EDCC043C5908D4F128D9FD64E",
          "name": "Sauce blanche",
          "displayOrder": 4,
          "reference": null,
          "barcode": null,
          "unitPrice": 0,
          "priceTaxIncluded": 0,
          "deliveryPriceTaxIncluded": null,
          "description": null,
          "label": null,
          "isCombo": false,
          "isPackage": false,
          "manageStock": false,
          "currentStock": null,
          "isFood": true,
          "isAvailable": true,
          "enableLoyalty": true,
          "correspondingComboId": null,
          "ecoTaxAmountTaxIncluded": null,
          "picture": {
            "src": "https://shop.vendor.example/test/files/A7117D4D11264BAEB348AAC5765A8C72.jpeg"
          },
          "pictures": [],
          "tax": {
            "id": null,
            "name": null,
            "percentage": 0
          },
          "taxRate": 0,
          "hasVariants": false,
          "category": {
            "id": "D853050ECA3341D49E399A2E0F0B26C3",
            "channelTypeId": 0,
            "name": "Sauces",
            "color": null,
            "isFood": true,
            "showInPos": true,
            "isMiscellaneous": false,
            "displayOrder": 10,
            "picture": {
              "src": "https://shop.vendor.example/test/files/0938775B38D84DC0BBFF27F76102669D.png",
              "id": null,
              "name": null,
              "size": 0,
              "createdDate": "0001-01-01T00:00:00+00:00"
            }
          },
          "variants": [],
          "variantsCombinations": [],
          "selectedVariants": [],
          "step": 2,
          "product": {
            "steps": [],
            "id": "C922107EDCC043C5908D4F128D9FD64E",
            "name": "Sauce blanche",
            "displayOrder": 4,
            "reference": null,
            "barcode": null,
            "unitPrice": 0,
            "priceTaxIncluded": 0,
            "deliveryPriceTaxIncluded": null,
            "description": null,
            "label": null,
            "isCombo": false,
            "isPackage": false,
            "manageStock": false,
            "currentStock": null,
            "isFood": true,
            "isAvailable": true,
            "enableLoyalty": true,
            "correspondingComboId": null,
            "ecoTaxAmountTaxIncluded": null,
            "picture": {
              "src": "https://shop.vendor.example/test/files/A7117D4D11264BAEB348AAC5765A8C72.jpeg"
            },
            "pictures": [],
            "tax": {
              "id": null,
              "name": null,
              "percentage": 0
            },
            "taxRate": 0,
            "hasVariants": false,
            "category": {
              "id": "D853050ECA3341D49E399A2E0F0B26C3",
              "channelTyp""" + """eId": 0,
              "name": "Sauces",
              "color": null,
              "isFood": true,
              "showInPos": true,
              "isMiscellaneous": false,
              "displayOrder": 10,
              "picture": {
                "src": "https://shop.vendor.example/test/files/0938775B38D84DC0BBFF27F76102669D.png",
                "id": null,
                "name": null,
                "size": 0,
                "createdDate": "0001-01-01T00:00:00+00:00"
              }
            },
            "variants": [],
            "variantsCombinations": [],
            "selectedVariants": [],
            "step": 2
          }
        },
        {
          "steps": [],
          "id": "4606E2B459234D70899A5AC14F9BC6A4",
          "name": "Tropico",
          "displayOrder": 0,
          "reference": null,
          "barcode": null,
          "unitPrice": 1.9,
          "priceTaxIncluded": 2,
          "deliveryPriceTaxIncluded": null,
          "description": null,
          "label": null,
          "isCombo": false,
          "isPackage": false,
          "manageStock": false,
          "currentStock": null,
          "isFood": false,
          "isAvailable": true,
          "enableLoyalty": true,
          "correspondingComboId": "E7DA197879494648993E105CC839CEEA",
          "ecoTaxAmountTaxIncluded": null,
          "picture": {
            "src": "https://shop.vendor.example/test/files/4EF924E5BEE8485680799F366A690201.png"
          },
          "pictures": [],
          "tax": {
            "id": "4D8B4B048C77484389F2D8B7E54DBF33",
            "name": null,
            "percentage": 0
          },
          "taxRate": 0,
          "hasVariants": false,
          "category": {
            "id": "F53125D4D6C745229782373292BE6DEE",
            "channelTypeId": 0,
            "name": "Cold beverages",
            "color": null,
            "isFood": false,
            "showInPos": true,
            "isMiscellaneous": false,
            "displayOrder": 12,
            "picture": {
              "src": "https://shop.vendor.example/test/files/69A28498083C424BA5DB291B81356CE4.png",
              "id": null,
              "name": null,
              "size": 0,
              "createdDate": "0001-01-01T00:00:00+00:00"
            }
          },
          "variants": [],
          "variantsCombinations": [],
          "selectedVariants": [
            {
              "id": 6,
              "value": "50cl",
              "impactAmountAfterTax": 1
            }
          ],
          "step": 3,
          "product": {
            "steps": [],
            "id": "4606E2B459234D70899A5AC14F9BC6A4",
            "name": "Tropico",
            "displayOrder": 0,
            "reference": null,
            "barcode": null,
            "unitPrice": 1.9,
            "priceTaxIncluded": 2,
            "deliveryPriceTaxIncluded": null,
            "description": null,
            "label": null,
            "isCombo": false,
            "isPackage": false,
            "manageStock": false,
            "currentStock": null,
            "isFood": false,
            "isAvailable": true,
            "enableLoyalty": true,
            "correspondingComboId": "E7DA197879494648993E105CC839CEEA",
            "ecoTaxAmountTaxIncluded": null,
            "picture": {
              "src": "https://shop.vendor.example/test/files/4EF924E5BEE8485680799F366A690201.png"
            },
            "pictures": [],
            "tax": {
              "id": "4D8B4B048C77484389F2D8B7E54DBF33",
              "name": null,
              "percentage": 0
            },
            "taxRate": 0,
            "hasVariants": false,
            "category": {
              "id": "F53125D4D6C745229782373292BE6DEE",
              "channelTypeId": 0,
              "name": "Cold beverages",
              "color": null,
              "isFood": false,
              "showInPos": true,
              "isMiscellaneous": false,
              "displayOrder": 12,
              "picture": {
                "src": "https://shop.vendor.example/test/files/69A28498083C424BA5DB291B81356CE4.png",
                "id": null,
                "name": null,
                "size": 0,
                "createdDate": "0001-01-01T00:00:00+00:00"
              }
            },
            "variants": [],
            "variantsCombinations": [],
            "selectedVariants": [
              {
                "id": 6,
                "value": "50cl",
                "impactAmountAfterTax": 1
              }
            ],
            "step": 3
          }
        }
      ],
      "comments": [{"comment":"comment comment test AA"},{"comment":"comment comment test BB"}],
      "isLoyalty": false
    }
  ],
  "loyaltyOrderLines": [],
  "loyalty": [],
  "taxesSummary": [
    {
      "tax": {
        "id": "5BA9EEA441804F4EB68D3A6D2A201545",
        "name": "VAT 10 %",
        "percentage": 10
      },
      "totalExcludingTaxes": 10,
      "totalIncludingTaxes": 11,
      "taxAmount": 1
    }
  ],
  "payments": [],
  "customer": {
    "createdDate": "0001-01-01T00:00:00+00:00",
    "firstEntry": null,
    "lastEntry": null,
    "lastLogin": null,
    "comment": null,
    "totalPoints": null,
    "totalExpenses": null,
    "expenses": null,
    "pointsToDiscount": null,
    "id": null,
    "cardNumber": null,
    "firstname": null,
    "lastname": null,
    "fullname": null,
    "email": null,
    "birthdate": null,
    "mobileNumber": null,
    "gender": null,
    "currentPoints": null,
    "languages": null,
    "favoriteProducts": null,
    "address": null,
    "customField1": null,
    "customField2": null,
    "customField3": null,
    "customField4": null,
    "channelTypeId": 0,
    "isEligibleForDiscount": false,
    "isEligibleForOneTimeDiscount": false,
    "rewards": null
  },
  "channelTypeId": 1,
  "cashierName": null,
  "appVersion": null,
  "isMapped": true,
  "deletionReason": {
    "id": 0,
    "resourceKey": null
  },
  "deletionComment": null,
  "pickupDate": null,
  "deliveryAddress": ""
}
""").trimIndent()

        /**
         * Builds the order detail in OrderViewType.NORMAL with five rows: a category, a header
         * under it, a line row and a line comment under the header, and an order-level comment.
         * getMiddleTestOrder and getLastTestOrder build the same rows with the same values. So
         * when a test compares the three results, only orderViewType and possibly the timestamps
         * change. Each call creates new objects, so results from separate calls never share a
         * list.
         */
        fun getNormalTestOrder(): OrderDetailUI {

            // Reads the current time once and passes it through dateToString. createdDate and
            // sentToKitchenDate below therefore hold the identical string. Calls made at different
            // moments may return different dates, so tests should not compare these fields against
            // a fixed value.
            val currentDate = Calendar.getInstance().time.dateToString()
            // Typed as the DisplayableItem supertype so the five different row classes can share
            // one list. Rows are appended in list order, and each child comes after the row it
            // names through parentId.
            val uiItems = mutableListOf<DisplayableItem>()

            // Root row of the tree: its id 1 and parentId 1 are the same value, so it names itself
            // as parent. needMarginTop is passed only on this category row; the other row types
            // take no such argument in these fixtures. Its orderPrivateId 112233 matches the
            // privateId of the OrderDetailUI returned below, as does every row's.
            uiItems.add(
                OrderLineCategoryItem(
                    id = 1,
                    orderPrivateId = "112233",
                    parentId = 1,
                    label = "CategoryTest",
                    color = 0,
                    lineStatus = LineStatus.NORMAL,
                    needMarginTop = true
                )
            )

            // Header row, id 2, placed under the category through parentId 1. The bare 0.0 is
            // passed by position between named arguments. Kotlin allows this only because it sits
            // in its declared slot, the sixth constructor parameter. Reordering that constructor's
            // parameters would bind 0.0 to a different parameter, or stop this call compiling.
            uiItems.add(
                OrderLineHeaderItem(
                    id = 2,
                    orderPrivateId = "112233",
                    parentId = 1,
                    label = "Order test",
                    quantity = 1,
                    0.0,
                    color = 0,
                    lineStatus = LineStatus.NORMAL,
                )
            )

            // Line row, id 3, a child of the header through parentId 2. Like the category and
            // header, it passes LineStatus.NORMAL, so every row in this fixture that takes a
            // lineStatus gets the same value.
            uiItems.add(
                OrderLineLineItem(
                    id = 3,
                    orderPrivateId = "112233",
                    parentId = 2,
                    label = "Line test",
                    color = 0,
                    lineStatus = LineStatus.NORMAL,

                )
            )

            // Line comment, id 4. It is also a child of the header (parentId 2), not of the line
            // row with id 3, so the header has two children in this list. No lineStatus argument
            // is given for comment rows.
            uiItems.add(
                OrderLineCommentItem(
                    id = 4,
                    orderPrivateId = "112233",
                    parentId = 2,
                    label = "Comment Test",
                    color = 0,
                )
            )

            // Order-level comment, id 5, with no parentId. It is tied to the order only through
            // orderPrivateId and comes last, after every line row. Its label repeats the line
            // comment's text Comment Test, so tests must tell the two apart by type or id, not by
            // label.
            uiItems.add(
                OrderDetailCommentItem(
                    id = 5,
                    orderPrivateId = "112233",
                    label = "Comment Test",
                    color = 0,
                )
            )

            // Wraps the rows in the order model. amountAfterTax and deliveryAmount are
            // Double.MIN_VALUE, the smallest positive double (about 4.9e-324), which is neither
            // zero nor negative. A check like amount > 0 is true, amount == 0.0 is false, and
            // formatting with %.2f prints 0.00. The lone null is positional in the eleventh slot,
            // after ten named arguments, so it depends on that constructor's parameter order.
            // status has id 1 with resource key sent.
            return OrderDetailUI(
                privateId = "112233",
                orderViewType = OrderViewType.NORMAL,
                list = uiItems,
                createdDate = currentDate,
                sentToKitchenDate = currentDate,
                customerName = "",
                isUrgent = false,
                orderNumber = "orderNumber",
                amountAfterTax = Double.MIN_VALUE,
                deliveryAmount = Double.MIN_VALUE,
                null,
                status = StatusDetail(id = 1, resourceKey = "sent"),
                orderType = OrderType(id = 1, resourceKey = "")
            )
        }

        /**
         * Builds the same five-row order as the NORMAL builder but tagged
         * OrderViewType.MIDDLE_PART. The only other source difference is the order of named
         * arguments in the category row. That does not change the result, because named arguments
         * bind by name and not by position.
         */
        fun getMiddleTestOrder(): OrderDetailUI {

            // Reads the clock separately from the other builders. So a MIDDLE_PART order made just
            // after a NORMAL one may carry a later timestamp even though every other field
            // matches.
            val currentDate = Calendar.getInstance().time.dateToString()
            // Makes a fresh list per call and caches nothing, so rows one test adds or removes
            // leave the next call's fixture untouched.
            val uiItems = mutableListOf<DisplayableItem>()

            // Here needMarginTop comes before color and lineStatus, unlike in the other builders.
            // All three are named, so Kotlin binds them the same way and this row gets the same
            // values as the other builders' category row. Its parentId 1 is again the row's own
            // id.
            uiItems.add(
                OrderLineCategoryItem(
                    id = 1,
                    orderPrivateId = "112233",
                    parentId = 1,
                    label = "CategoryTest",
                    needMarginTop = true,
                    color = 0,
                    lineStatus = LineStatus.NORMAL
                )
            )

            // Quantity 1 and the positional 0.0 give this header the same numbers as in the NORMAL
            // fixture. The 0.0 must stay in sixth place, or be given its parameter name, because a
            // positional argument placed after named ones must sit in its declared position.
            uiItems.add(
                OrderLineHeaderItem(
                    id = 2,
                    orderPrivateId = "112233",
                    parentId = 1,
                    label = "Order test",
                    quantity = 1,
                    0.0,
                    color = 0,
                    lineStatus = LineStatus.NORMAL,
                )
            )

            // Names its parent only by id. If the header's id changed from 2, this row and the
            // comment below would point at an id that no longer exists in the list.
            uiItems.add(
                OrderLineLineItem(
                    id = 3,
                    orderPrivateId = "112233",
                    parentId = 2,
                    label = "Line test",
                    color = 0,
                    lineStatus = LineStatus.NORMAL,

                )
            )

            // Shares parent 2 with the line row just above. The list keeps the line row before
            // this comment, so a consumer reading rows in order meets the line's text first.
            uiItems.add(
                OrderLineCommentItem(
                    id = 4,
                    orderPrivateId = "112233",
                    parentId = 2,
                    label = "Comment Test",
                    color = 0,
                )
            )

            // Has no parentId argument, so unlike the rows with ids 1 to 4 it does not point into
            // the row tree. Id 5 keeps the ids in the list distinct, running 1 through 5.
            uiItems.add(
                OrderDetailCommentItem(
                    id = 5,
                    orderPrivateId = "112233",
                    label = "Comment Test",
                    color = 0,
                )
            )

            // Differs from the NORMAL model only in OrderViewType.MIDDLE_PART and in the
            // timestamps. isUrgent false and the orderNumber text orderNumber are fixed values, so
            // the view type is the one field that identifies this fixture by content.
            return OrderDetailUI(
                privateId = "112233",
                orderViewType = OrderViewType.MIDDLE_PART,
                list = uiItems,
                createdDate = currentDate,
                sentToKitchenDate = currentDate,
                customerName = "",
                isUrgent = false,
                orderNumber = "orderNumber",
                amountAfterTax = Double.MIN_VALUE,
                deliveryAmount = Double.MIN_VALUE,
                null,
                status = StatusDetail(id = 1, resourceKey = "sent"),
                orderType = OrderType(id = 1, resourceKey = "")
            )
        }

        /**
         * Third copy of the five-row order, tagged OrderViewType.LAST_PART. Together with the
         * other two builders, it gives one fixture each for NORMAL, MIDDLE_PART and LAST_PART, all
         * with identical rows.
         */
        fun getLastTestOrder(): OrderDetailUI {

            // Formatted once per call, with the same value feeding both date fields. A test that
            // measures time between creation and sending to the kitchen sees no gap for this
            // fixture.
            val currentDate = Calendar.getInstance().time.dateToString()
            // Starts empty and is filled by the five add calls below, so its final size is 5 on
            // every call.
            val uiItems = mutableListOf<DisplayableItem>()

            // Category row, with its named arguments in the same order as in the NORMAL builder.
            // CategoryTest is the only category label any of these fixtures carry.
            uiItems.add(
                OrderLineCategoryItem(
                    id = 1,
                    orderPrivateId = "112233",
                    parentId = 1,
                    label = "CategoryTest",
                    color = 0,
                    lineStatus = LineStatus.NORMAL,
                    needMarginTop = true
                )
            )

            // Header row under the category, labelled Order test with quantity 1. It is the parent
            // named by both the line row and the line comment, so it must stay in the list for
            // their parentId 2 to resolve.
            uiItems.add(
                OrderLineHeaderItem(
                    id = 2,
                    orderPrivateId = "112233",
                    parentId = 1,
                    label = "Order test",
                    quantity = 1,
                    0.0,
                    color = 0,
                    lineStatus = LineStatus.NORMAL,
                )
            )

            // Line row under the header. The trailing comma followed by a blank line before the
            // closing parenthesis is legal Kotlin and has no effect on the call.
            uiItems.add(
                OrderLineLineItem(
                    id = 3,
                    orderPrivateId = "112233",
                    parentId = 2,
                    label = "Line test",
                    color = 0,
                    lineStatus = LineStatus.NORMAL,

                )
            )

            // Comment row with id 4 names the header (id 2) as its parent, not the line row with
            // id 3. Both children of the header therefore sit at the same level.
            uiItems.add(
                OrderLineCommentItem(
                    id = 4,
                    orderPrivateId = "112233",
                    parentId = 2,
                    label = "Comment Test",
                    color = 0,
                )
            )

            // Order-level comment that closes the list. It carries no parentId and no lineStatus,
            // only an id, the order key, a label and a color.
            uiItems.add(
                OrderDetailCommentItem(
                    id = 5,
                    orderPrivateId = "112233",
                    label = "Comment Test",
                    color = 0,
                )
            )

            // Model for the LAST_PART view. orderType has id 1, the same id the embedded JSON
            // gives its order type. status id 1 differs from the JSON's status id 4, because the
            // JSON and these models are separate fixtures, not two forms of one order.
            return OrderDetailUI(
                privateId = "112233",
                orderViewType = OrderViewType.LAST_PART,
                list = uiItems,
                createdDate = currentDate,
                sentToKitchenDate = currentDate,
                customerName = "",
                isUrgent = false,
                orderNumber = "orderNumber",
                amountAfterTax = Double.MIN_VALUE,
                deliveryAmount = Double.MIN_VALUE,
                null,
                status = StatusDetail(id = 1, resourceKey = "sent"),
                orderType = OrderType(id = 1, resourceKey = "")
            )
        }

        /**
         * Returns a fixed result holding two order summaries, shaped like one page of a remote
         * orders response. It always returns Success and has no failure path, so it exercises only
         * a caller's success branch.
         */
        fun getLongOrdersId(): ResultOf<OrdersRemoteModel> {

            // Keeps the summaries in insertion order. The Paging counts below are written by hand
            // and must change with this list if entries are added or removed.
            val orderList = mutableListOf<OrderSummary>()
            // First summary, id 368399. Only id, referenceNumber and sessionReferenceNumber are
            // named. The nine nulls and the final 0 are positional and bind by OrderSummary's
            // declared parameter order: slots 2 to 5, then 8 to 12, then 13. So each of those null
            // slots must accept null, and the last slot must accept 0.
            orderList.add(
                OrderSummary(
                    id = 368399,
                    null,
                    null,
                    null,
                    null,
                    referenceNumber = 0,
                    sessionReferenceNumber = 0,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0
                )
            )
            // Second summary, id 368401. The two ids are distinct and ascending, and every other
            // field matches the first entry, so callers can tell the two apart only by id.
            orderList.add(
                OrderSummary(
                    id = 368401,
                    null,
                    null,
                    null,
                    null,
                    referenceNumber = 0,
                    sessionReferenceNumber = 0,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0
                )
            )

            // Paging reports totalCount 2 and itemsCount 2, both equal to orderList's size, so
            // this single page holds the whole result. pageNumber is 0.
            val orderResult = OrdersRemoteModel(
                data = orderList,
                paging = Paging(totalCount = 2, itemsCount = 2, pageNumber = 0)
            )
            // Wraps the model in ResultOf.Success, the only ResultOf case this builder ever
            // returns.
            return ResultOf.Success(orderResult)
        }

        /**
         * Returns the order document as text. Whatever parses it must cope with one order holding
         * a single combo line with four selection steps; the first and last steps are
         * single-choice and the middle two multi-choice. It must also handle a comboProducts list
         * of five picked items, each nesting a copy of itself under product. Order comments appear
         * both as an array of three objects and as one comment string, and line comments as an
         * array of two. The money fields agree: amountBeforeTax 10 plus taxAmount 1 at a 10
         * percent rate gives amountAfterTax 11, on the order, the line and the taxesSummary entry
         * alike.
         */
        fun getOrderTestJson(): String {
            // Hands back the stored String built once in the companion, so repeated calls return
            // the same instance. Fields that matter for parsing: orderNumber is the string 126
            // while sessionReferenceNumber is the number 126. The line's status is null, customer
            // holds mostly nulls, and loyalty, payments and loyaltyOrderLines are empty arrays.
            return orderTestJson
        }
    }
}
