/*
 * Collects the integer codes shared by the front-end layer: action kinds, module numbers, message
 * codes for base-station, terminal, alarm, performance, software and registration traffic, request
 * results, exception kinds, heartbeat values, policy states and boot-up data sources. The class
 * has no methods and no instance fields, so callers only read these values. Each field is a static
 * final int set from a constant expression, and Java copies such values into every class that
 * reads them, so a changed value reaches a caller only once that caller is recompiled. Many
 * message groups use four consecutive codes: a configure request and response, then a get request
 * and response. Several groups break that layout, so codes should be looked up by name rather than
 * computed.
 */
package com.pelromex.mcwill.ems.front;

/**
 * Every member is static, so an instance would hold nothing; read the fields through the class
 * name.
 */
public class CommonDefine {
	
    /**
     * The first four action codes run from 0 to 3, while ACTION_NOTIFICATION sits far away at
     * 0xff00 (65280). A range test such as action <= ACTION_GET therefore accepts the four request
     * and response kinds and rejects notifications.
     */
    public static final int ACTION_RSP = 0x00;
    public static final int ACTION_SET = 0x01;
    public static final int ACTION_DEL = 0x02;
    public static final int ACTION_GET = 0x03;
    public static final int ACTION_NOTIFICATION = 0xff00;
	
	 /**
	  * Module numbers 0 to 7 run in order from MA_CM to MA_GM. MA_SS follows at 9 and MA_MEM at
	  * 10, and no constant here holds 8, so a loop from 0 to MA_GM covers only the first eight.
	  */
	 public static final int MA_CM     = 0;
	 public static final int MA_FM     = 1;
	 public static final int MA_PM     = 2;
	 public static final int MA_UM     = 3;
	 public static final int MA_SM     = 4;
	 public static final int MA_DM     = 5;
	 public static final int MA_BM     = 6;
	 public static final int MA_GM     = 7;
	 
	 public static final int MA_SS     = 9;
	 
	 public static final int MA_MEM = 10;
	 /**
	  * At 0x800 (2048) it equals no other code in this class. It lies above the 0x7xx message
	  * band, whose highest code is 0x7FB, and below the 0xa01 memory codes.
	  */
	 public static final int MOC_BTS_NOTSUPPORT = 0x800;                      
	 
    /**
     * These first codes are small decimal numbers, 0 to 6. MOC_BTSGENERALDATACONFREQ is 0, the
     * same number as ACTION_RSP, MA_CM and RESULT_SUCC, so a bare 0 only has meaning through the
     * field it was read from.
     */
    public static final int MOC_BTSGENERALDATACONFREQ               = 0;
    public static final int     MOC_BTSGENERALDATACONFRSP               = 1;    
    public static final int MOC_BTSGENERALDATAGETREQ                = 2;    
    public static final int MOC_BTSGENERALDATAGETRSP                = 3;        
    public static final int        MOC_DATASERVICECONFREQ                  = 4;
    public static final int        MOC_DATASERVICECONFRSP                  = 5;
    public static final int MOC_DATASERVICEGETREQ                   = 6;        
    /**
     * This response is not its request plus one: the get request is 6 and this is 9. The values 7
     * and 8 belong to the neighbour-list configure pair further down, so response codes here must
     * be looked up by name.
     */
    public static final int MOC_DATASERVICEGETRSP                   = 9;      
    
    /**
     * Eight consecutive codes, 0x7F4 (2036) to 0x7FB (2043), pair each request with the next
     * value. For example, the routing-area configure request 0x7F4 answers with 0x7F5, and the
     * IPv6 get request 0x7FA answers with 0x7FB. They continue the 0x7E2 to 0x7EF run declared
     * much later.
     */
    public static final int MOC_ROUTINGAREACONFREQ                  = 0x7f4;    
    public static final int MOC_ROUTINGAREACONFRSP                  = 0x7f5;    
    public static final int MOC_ROUTINGAREAGETREQ                   = 0x7f6;    
    public static final int MOC_ROUTINGAREAGETRSP                   = 0x7f7;  
    public static final int MOC_IPV6CONFREQ                         = 0x7f8;    
    public static final int MOC_IPV6CONFRSP                         = 0x7f9;    
    public static final int MOC_IPV6GETREQ                          = 0x7fa;    
    public static final int MOC_IPV6GETRSP                          = 0x7fb;      
    
    /**
     * The neighbour-list get request is 0x000A, stepping past 0x0009, which MOC_DATASERVICEGETRSP
     * already holds. From 0x000C the descriptor, ToS, logging and temperature groups each take
     * four consecutive codes, ending at 0x001B.
     */
    public static final int MOC_BTSNEIGHBORLISTCONFREQ              = 0x0007;    
    public static final int MOC_BTSNEIGHBORLISTCONFRSP              = 0x0008;    
    public static final int MOC_BTSNEIGHBORLISTGETREQ               = 0x000A;    
    public static final int MOC_BTSNEIGHBORLISTGETRSP               = 0x000B;    
    public static final int MOC_UTSERVICEDESCRIPTORCONFREQ          = 0x000C;    
    public static final int MOC_UTSERVICEDESCRIPTORCONFRSP          = 0x000D;    
    public static final int MOC_UTSERVICEDESCRIPTORGETREQ           = 0x000E;    
    public static final int MOC_UTSERVICEDESCRIPTORGETRSP           = 0x000F;    
    public static final int MOC_TOSCONFREQ                          = 0x0010;    
    public static final int MOC_TOSCONFRSP                          = 0x0011;    
    public static final int MOC_TOSGETREQ                           = 0x0012;    
    public static final int MOC_TOSGETRSP                           = 0x0013;    
    public static final int MOC_PERFLOGGINGCONFREQ                  = 0x0014;    
    public static final int MOC_PERFLOGGINGCONFRSP                  = 0x0015;    
    public static final int MOC_PERFLOGGINGGETREQ                   = 0x0016;    
    public static final int MOC_PERFLOGGINGGETRSP                   = 0x0017;      
    public static final int MOC_TEMPERATUREMONITORCONFREQ           = 0x0018;    
    public static final int MOC_TEMPERATUREMONITORCONFRSP           = 0x0019;    
    public static final int MOC_TEMPERATUREMONITORGETREQ            = 0x001A;    
    public static final int MOC_TEMPERATUREMONITORGETRSP            = 0x001B;   
    
    /**
     * GPS configure and get codes run from 0x21 to 0x24, and the reset pair takes the next two
     * values, 0x25 and 0x26. The location notification sits apart in the 0x07xx band at 0x0701
     * (1793).
     */
    public static final int MOC_GPSDATACONFREQ                      = 0x0021;    
    public static final int MOC_GPSDATACONFRSP                      = 0x0022;    
    public static final int MOC_GPSDATAGETREQ                       = 0x0023;    
    public static final int MOC_GPSDATAGETRSP                       = 0x0024;    
    public static final int MOC_GPSLOCATIONNOTI                     = 0x0701;    
    public static final int MOC_BTSRESETREQ                         = 0x0025;    
    public static final int MOC_BTSRESETRSP                         = 0x0026;    
    
    /**
     * ACL and SFID codes interleave rather than forming two blocks of four. ACL configure is
     * 0x28/0x29, SFID configure 0x2A/0x2B, ACL get 0x2C/0x2D and SFID get 0x2E/0x2F.
     */
    public static final int        MOC_ACLCONFREQ                          = 0x0028;
    public static final int        MOC_ACLCONFRSP                          = 0x0029;    
    public static final int        MOC_ACLGETREQ                           = 0x002C;
    public static final int        MOC_ACLGETRSP                           = 0x002D;
    public static final int MOC_SFIDCONFREQ                         = 0x002A;
    public static final int MOC_SFIDCONFRSP                         = 0x002B;
    public static final int MOC_SFIDGETREQ                          = 0x002E;
    public static final int MOC_SFIDGETRSP                          = 0x002F;
    /**
     * The delete pair holds 0x2C and 0x2D, the same numbers as MOC_ACLGETREQ and MOC_ACLGETRSP. A
     * comparison with either name therefore matches both, and Java rejects two of these names as
     * case labels in one switch because their constant values collide.
     */
    public static final int        MOC_ACLDELREQ                           = 0x002C;
    public static final int        MOC_ACLDELRSP                           = 0x002D;
    
    /**
     * Environment-monitor codes call the second pair DATA instead of GET, but they keep the
     * four-consecutive layout: 0x30 and 0x31 for configure, 0x32 and 0x33 for data.
     */
    public static final int    MOC_ENVMONITORCONFREQ                   = 0x0030;
    public static final int    MOC_ENVMONITORCONFRSP                   = 0x0031;
    public static final int    MOC_ENVMONITORDATAREQ                   = 0x0032;
    public static final int    MOC_ENVMONITORDATARSP                   = 0x0033;
    
    /**
     * Cluster codes 0x34 to 0x37 and fault-switch codes 0x38 to 0x3B continue straight on from
     * environment monitoring, with the configure pair before the get pair in each group.
     */
    public static final int MOC_CONFCLUSTERREQ                      = 0x0034;           
    public static final int MOC_CONFCLUSTERRSP                      = 0x0035;           
    public static final int MOC_GETCLUSTERREQ                       = 0x0036;
    public static final int MOC_GETCLUSTERRSP                       = 0x0037;               
    public static final int MOC_CONFFAULTSWITCHREQ                  = 0x0038;
    public static final int MOC_CONFFAULTSWITCHRSP                  = 0x0039;       
    public static final int MOC_GETFAULTSWITCHREQ                   = 0x003A;       
    public static final int MOC_GETFAULTSWITCHRSP                   = 0x003B;      
    
    /**
     * In this group the notification comes first, at 0xC1 (193), and the request and response
     * follow at 0xC2 and 0xC3. This continues straight on from the repeater codes ending at 0xBF.
     */
    public static final int MOC_BTSIPNOTI                           = 0x00C1;           
    public static final int MOC_BTSIPREQ                            = 0x00C2;           
    public static final int MOC_BTSIPRSP                            = 0x00C3;           
    
    /**
     * These policy codes, 0x45 to 0x48, follow the air-link group 0x41 to 0x44, which is declared
     * further down. Declaration order in this class does not track numeric order.
     */
    public static final int    MOC_RESMANAGEMENTPOLICYREQ              = 0x0045;   
    public static final int    MOC_RESMANAGEMENTPOLICYRSP              = 0x0046;   
    public static final int    MOC_RESMANAGEMENTPOLICYGETREQ   = 0x0047;   
    public static final int    MOC_RESMANAGEMENTPOLICYGETRSP   = 0x0048;  
    
    /**
     * Billing codes 0x3C to 0x3F continue the fault-switch run that ends at 0x3B. No constant here
     * takes 0x40, and the air-link group resumes at 0x41.
     */
    public static final int MOC_BILLINGDATACONFREQ                  = 0x003C;   
    public static final int MOC_BILLINGDATACONFRSP                  = 0x003D;   
    public static final int MOC_BILLINGDATAGETREQ                   = 0x003E;   
    public static final int MOC_BILLINGDATAGETRSP                   = 0x003F;   
    
    /**
     * Named SET rather than CONF, this group still uses four consecutive codes, 0x51 to 0x54. The
     * common-channel parameter group continues directly at 0x55.
     */
    public static final int MOC_AIRLINKMISCELLANEOUSSETREQ          = 0x0051;
    public static final int MOC_AIRLINKMISCELLANEOUSSETRSP          = 0x0052;   
    public static final int MOC_AIRLINKMISCELLANEOUSGETREQ          = 0x0053;   
    public static final int MOC_AIRLINKMISCELLANEOUSGETRSP          = 0x0054;   
    
    public static final int MOC_COMMONCHANNELPARAMSETREQ            = 0x0055;   
    public static final int MOC_COMMONCHANNELPARAMSETRSP            = 0x0056;   
    public static final int MOC_COMMONCHANNELPARAMGETREQ            = 0x0057;   
    public static final int MOC_COMMONCHANNELPARAMGETRSP            = 0x0058;   
    
    /**
     * The get names here carry CONFGET, but the numbering is the same four-in-a-row layout, 0x59
     * to 0x5C, continuing from the parameter group that ends at 0x58.
     */
    public static final int    MOC_COMMONCHANNELCONFREQ                = 0x0059;
    public static final int    MOC_COMMONCHANNELCONFRSP                = 0x005A;    
    public static final int    MOC_COMMONCHANNELCONFGETREQ             = 0x005B;   
    public static final int    MOC_COMMONCHANNELCONFGETRSP             = 0x005C;  
    
    /**
     * Switch parameters take 0x5D to 0x60, bridging into the 0x6x range. The R3R5 carrier group at
     * 0x61 and the ranging group at 0x65 follow without gaps.
     */
    public static final int    MOC_SWITCHPARAMCONFREQ                  = 0x005D;           
    public static final int    MOC_SWITCHPARAMCONFRSP                           = 0x005E;           
    public static final int    MOC_SWITCHPARAMGETREQ                   = 0x005F;   
    public static final int    MOC_SWITCHPARAMGETRSP                   = 0x0060;   
    
    public static final int MOC_R3R5BSCARRIERCFGREQ                 = 0x0061;   
    public static final int MOC_R3R5BSCARRIERCFGRSP                 = 0x0062;   
    public static final int MOC_R3R5BSCARRIERGETREQ                 = 0x0063;
    public static final int MOC_R3R5BSCARRIERGETRSP                 = 0x0064;   
    public static final int MOC_RANGINGCONFREQ                      = 0x0065;   
    public static final int MOC_RANGINGCONFRSP                      = 0x0066;           
    public static final int MOC_RANGINGGETREQ                       = 0x0067;   
    public static final int MOC_RANGINGGETRSP                       = 0x0068;   
       
    
    /**
     * SDMA codes jump to the 0xC0x band, 0xC04 to 0xC07 (3076 to 3079), even though they are
     * declared among 0x6x codes. The data-package filter codes 0xC12 to 0xC15, declared later,
     * share this band.
     */
    public static final int MOC_SDMACONFREQ                     = 0xC04;           
    public static final int MOC_SDMACONFRSP                     = 0xC05;           
    public static final int MOC_SDMAGETREQ                          = 0xC06;   
    public static final int MOC_SDMAGETRSP                          = 0xC07;   
    

    /**
     * Small-package channel codes 0x69 to 0x6C continue directly from ranging at 0x68. The
     * neighbour variant takes 0x6D to 0x70, closing a gapless run that starts at 0x51.
     */
    public static final int MOC_SMALLPKGCHCFGREQ                             = 0x0069;
    public static final int MOC_SMALLPKGCHCFGRSP                             = 0x006A;
    public static final int MOC_SMALLPKGCHGETREQ                             = 0x006B;
    public static final int MOC_SMALLPKGCHGETRSP                                    = 0x006C;           
    
    public static final int MOC_NEIGHBORSMALLPKGCHCFGREQ            = 0x006D;           
    public static final int MOC_NEIGHBORSMALLPKGCHCFGRSP            = 0x006E;   
    public static final int MOC_NEIGHBORSMALLPKGCHGETREQ            = 0x006F;   
    public static final int MOC_NEIGHBORSMALLPKGCHGETRSP            = 0x0070;   
    

    /**
     * Air-link codes 0x41 to 0x44 fill the slot between billing (ending 0x3F, with 0x40 held by no
     * constant) and resource-management policy (starting 0x45).
     */
    public static final int MOC_AIRLINKCONFREQ                              = 0x0041;           
    public static final int MOC_AIRLINKCONFRSP                              = 0x0042;           
    public static final int MOC_AIRLINKGETREQ                               = 0x0043;           
    public static final int MOC_AIRLINKGETRSP                               = 0x0044;  
    
    
    /**
     * L1 general settings use 0x81 to 0x84. RF codes then start at 0x86, so 0x85 belongs to no
     * constant in this class.
     */
    public static final int MOC_L1GENERALSETTINGREQ                  = 0x0081;
    public static final int MOC_L1GENERALSETTINGRSP                  = 0x0082;
    public static final int MOC_L1GENERALSETTINGGETREQ               = 0x0083;
    public static final int MOC_L1GENERALSETTINGGETRSP               = 0x0084;    
    public static final int        MOC_RFCONFREQ                           = 0x0086;
    public static final int        MOC_RFCONFRSP                           = 0x0087;
    public static final int        MOC_RFGETREQ                            = 0x0088;
    public static final int        MOC_RFGETRSP                            = 0x0089;
    
    /**
     * Calibration codes fill 0x90 to 0x9F, but not as clean blocks of four. General and cal-data
     * groups take 0x90 to 0x97, the result notifications 0x98 and 0x99, setting configure
     * 0x9A/0x9B, action 0x9C/0x9D and setting get 0x9E/0x9F. As a result, the setting get pair is
     * not next to its configure pair.
     */
    public static final int MOC_CALIBRATIONGENERALCONFREQ            = 0x0090;           
    public static final int MOC_CALIBRATIONGENERALCONFRSP            = 0x0091;           
    public static final int MOC_CALIBRATIONGENERALGETREQ             = 0x0092;   
    public static final int MOC_CALIBRATIONGENERALGETRSP             = 0x0093;   
    public static final int MOC_CALIBRATIONCALDATAREQ                        = 0x0094;           
    public static final int MOC_CALIBRATIONCALDATARSP                        = 0x0095;           
    public static final int MOC_CALIBRATIONCALDATAGETREQ             = 0x0096;   
    public static final int MOC_CALIBRATIONCALDATAGETRSP             = 0x0097;   
    /**
     * 0x0098 is the same value as MOC_CALIBRATIONRESULTNOTI, declared further down, so either name
     * matches the same incoming code, and only one of them can be a case label in a given switch.
     */
    public static final int MOC_CALIBRATIONRESULTGENERALNOTI    = 0x0098;           
    public static final int MOC_CALIBRATIONRESULTCALDATANOTI    = 0x0099;           
    public static final int MOC_CALIBRATIONSETTINGREQ                        = 0x009A;           
    public static final int MOC_CALIBRATIONSETTINGRSP                        = 0x009B;           
    public static final int MOC_CALIBRATIONSETTINGGETREQ             = 0x009E;   
    public static final int MOC_CALIBRATIONSETTINGGETRSP             = 0x009F;   
    public static final int MOC_CALIBRATIONACTIONREQ                         = 0x009C;           
    public static final int MOC_CALIBRATIONACTIONRSP                         = 0x009D;           
    
    /**
     * Lamp status at 0xB1 and 0xB2 starts a run that continues with the load-info codes 0xB3 to
     * 0xB7 declared much later. It then carries on with the handoff neighbour list 0xB8 to 0xBB
     * and the repeater codes 0xBC to 0xBF below.
     */
    public static final int MOC_LAMPSTATUSREQ                               = 0x00B1;           
    public static final int MOC_LAMPSTATUSRSP                               = 0x00B2;           
    
    
    
    
    
    public static final int MOC_HANDOFFBTSNEIGHBORLISTCONFREQ       = 0x00B8;           
    public static final int MOC_HANDOFFBTSNEIGHBORLISTCONFRSP       = 0x00B9;           
    public static final int MOC_HANDOFFBTSNEIGHBORLISTGETREQ        = 0x00BA;           
    public static final int MOC_HANDOFFBTSNEIGHBORLISTGETRSP        = 0x00BB;   
    
    
    public static final int MOC_BTSREPEATERCONFREQ           		= 0x00BC;           
    public static final int MOC_BTSREPEATERCONFRSP       			= 0x00BD;           
    public static final int MOC_BTSREPEATERGETREQ        			= 0x00BE;           
    public static final int MOC_BTSREPEATERGETRSP        			= 0x00BF;           
    
    
    
    /**
     * 0x00a0 written in lowercase is the same number as 0x00A0 (160). It follows directly after
     * the calibration range that ends at 0x9F.
     */
    public static final int MOC_CALIBRATIONFILENOTIFY                                   = 0x00a0;           
    

    
    /**
     * RF status and telnet codes take 0x702 to 0x705, right after MOC_GPSLOCATIONNOTI at 0x701. In
     * each pair the request is even and the response odd.
     */
    public static final int MOC_RF_STATUS_PARAMETERREQ                                   =  0x0702;           
    public static final int MOC_RF_STATUS_PARAMETERRSP                                   =   0x0703;              
    public static final int MOC_TELNET_USR_PWDREQ                                       =  0x0704;
    public static final int MOC_TELNET_USR_PWDRSP				= 0x0705;
    
    
    
    /**
     * VLAN group codes take 0x706 to 0x709. Serial-number codes 0x710 and 0x711 are declared
     * before the QinQ codes 0x70C to 0x70F, and 0x70A and 0x70B belong to no constant here.
     */
    public static final int MOC_VLAN_GROUP_CONFREQ							= 0x0706;
    public static final int MOC_VLAN_GROUP_CONFRSP							= 0x0707;
    public static final int MOC_VLAN_GROUP_GETREQ							= 0x0708;
    public static final int MOC_VLAN_GROUP_GETRSP							= 0x0709;
    public static final int MOC_BTSSERIALNOREQ								= 0x0710;
    public static final int MOC_BTSSERIALNORSP								= 0x0711;
    public static final int MOC_QINQ_TAG_CONFREQ							= 0x070C;
    public static final int MOC_QINQ_TAG_CONFRSP							= 0x070D;
    public static final int MOC_QINQ_TAG_GETREQ							= 0x070E;
    public static final int MOC_QINQ_TAG_GETRSP							= 0x070F;
    /**
     * The common-channel neighbour list has only a configure pair, 0x712/0x713. RRU environment
     * takes the next four codes, 0x714 to 0x717, and RRU status get takes 0x718/0x719.
     */
    public static final int MOC_BTSNEIGHBORLISTCOMMONCHANNELCONFREQ		    = 0x0712;
    public static final int MOC_BTSNEIGHBORLISTCOMMONCHANNELCONFRSP		    = 0x0713; 
    public static final int MOC_RRUENVCONFREQ							    = 0x0714; 
    public static final int MOC_RRUENVCONFRSP							    = 0x0715; 
    public static final int MOC_RRUENVGETREQ							    = 0x0716; 
    public static final int MOC_RRUENVGETRSP							    = 0x0717; 
    public static final int MOC_RRUSTATUSGETREQ							= 0x0718; 
    public static final int MOC_RRUSTATUSGETRSP							= 0x0719; 
    
    /**
     * 0x72A (1834) starts a gapless run up to 0x74A. It covers sync switch, G module, backup,
     * jitter buffer, voice ToS, WCPE, power saving and load balance, and each group after this
     * reset code uses four consecutive values.
     */
    public static final int MOC_RRURESETREQ								= 0x072A;      
    
    public static final int MOC_RRUSYNSWITCHCONFREQ							= 0x072B; 
    public static final int MOC_RRUSYNSWITCHCONFRSP							= 0x072C; 
    public static final int MOC_RRUSYNSWITCHGETREQ							= 0x072D; 
    public static final int MOC_RRUSYNSWITCHGETRSP							= 0x072E; 
    public static final int MOC_RRUGMODULECONFREQ							= 0x072F; 
    public static final int MOC_RRUGMODULECONFRSP							= 0x0730; 
    public static final int MOC_RRUGMODULEGETREQ							= 0x0731; 
    	
    /**
     * Each group in this run has its configure request at an odd value and its get response three
     * above it. For example, backup configure 0x733 goes with get response 0x736.
     */
    public static final int MOC_RRUGMODULEGETRSP							= 0x0732; 
    public static final int MOC_BACKUPSAGCFGREQ							= 0x0733; 
    public static final int MOC_BACKUPSAGCFGRSP							= 0x0734; 		
    public static final int MOC_BACKUPSAGGETREQ							= 0x0735; 
    public static final int MOC_BACKUPSAGGETRSP							= 0x0736; 		
    public static final int MOC_JITTERBUFFERCFGREQ							= 0x0737; 
    public static final int MOC_JITTERBUFFERCFGRSP							= 0x0738; 
    public static final int MOC_JITTERBUFFERGETREQ							= 0x0739; 
    public static final int MOC_JITTERBUFFERGETRSP							= 0x073A; 
    public static final int MOC_SAGVOICETOSCFGREQ							= 0x073B; 
    public static final int MOC_SAGVOICETOSCFGRSP							= 0x073C; 
    public static final int MOC_SAGVOICETOSGETREQ							= 0x073D; 
    public static final int MOC_SAGVOICETOSGETRSP							= 0x073E; 
    public static final int MOC_WCPECFGREQ									= 0x073F; 
    public static final int MOC_WCPECFGRSP									= 0x0740; 
    public static final int MOC_WCPEGETREQ									= 0x0741; 
    public static final int MOC_WCPEGETRSP									= 0x0742; 
    public static final int MOC_POWERSAVINGCFGREQ							= 0x0743; 
    public static final int MOC_POWERSAVINGCFGRSP							= 0x0744; 
    public static final int MOC_POWERSAVINGGETREQ							= 0x0745;
    public static final int MOC_POWERSAVINGGETRSP							= 0x0746;
    public static final int MOC_LOADBALANCECFGREQ							= 0x0747;
    public static final int MOC_LOADBALANCECFGRSP							= 0x0748;
    public static final int MOC_LOADBALANCEGETREQ							= 0x0749;
    public static final int MOC_LOADBALANCEGETRSP							= 0x074A;
    /**
     * Location codes spell the response suffix as RESP rather than RSP, but the numbering still
     * pairs request and response: 0x750/0x751, then resource configure 0x752/0x753 and resource
     * get 0x754/0x755.
     */
    public static final int MOC_LOCATIONREQ									= 0x0750;
    public static final int MOC_LOCATIONRESP								= 0x0751;
    public static final int MOC_LOCRESOURCECONFREQ							= 0x0752;
    public static final int MOC_LOCRESOURCECONFRESP							= 0x0753;
    public static final int MOC_LOCRESOURCEGETREQ							= 0x0754;
    public static final int MOC_LOCRESOURCEGETRESP 							= 0x0755;
    public static final int MOC_RCPECFGREQ									= 0x0760;
    public static final int MOC_RCPECFGRSP									= 0x0761;
    public static final int MOC_RCPEGETREQ									= 0x0762;
    public static final int MOC_RCPEGETRSP									= 0x0763;
    /**
     * These extended RCPE codes, 0x7C7 to 0x7CA (1991 to 1994), are declared beside the base RCPE
     * group 0x760 to 0x763. Numerically, though, they sit just above the time-sync pair
     * 0x7C1/0x7C2.
     */
    public static final int MOC_RCPECFGEXREQ								= 0x07C7;
    public static final int MOC_RCPECFGEXRSP								= 0x07C8;
    public static final int MOC_RCPEGETEXREQ								= 0x07C9;
    public static final int MOC_RCPEGETEXRSP								= 0x07CA;
    /**
     * Forbidden-region codes 0x764 to 0x767 follow the base RCPE group without a gap. The version,
     * broadcast, weak-voice and micro-BTS groups continue up to 0x779, and 0x770 and 0x771 belong
     * to no constant here.
     */
    public static final int MOC_FORBIDREGIONCFGREQ                          = 0x0764;                                            
    public static final int MOC_FORBIDREGIONCFGRSP                          = 0x0765;                                              
    public static final int MOC_FORBIDREGIONGETREQ                          = 0x0766;                                              
    public static final int MOC_FORBIDREGIONGETRSP                          = 0x0767;    
    public static final int MOC_RRUVERSIONGETREQ                          	= 0x0768;                                              
    public static final int MOC_RRUVERSIONGETRSP                          	= 0x0769;    
    public static final int MOC_RRURFVERSIONGETREQ                          = 0x076A;                                              
    public static final int MOC_RRURFVERSIONGETRSP                          = 0x076B;   
    public static final int MOC_DBSBROADCASTCFGREQ                          = 0x076C;                                              
    public static final int MOC_DBSBROADCASTCFGRSP                          = 0x076D;    
    public static final int MOC_DBSBROADCASTGETREQ                          = 0x076E;                                              
    public static final int MOC_DBSBROADCASTGETRSP                          = 0x076F;   
    public static final int MOC_CONFWEAKVOICEFAULTREQ                       = 0x0772;                                              
    public static final int MOC_CONFWEAKVOICEFAULTRSP                       = 0x0773;    
    public static final int MOC_GETWEAKVOICEFAULTREQ                        = 0x0774;                                              
    public static final int MOC_GETWEAKVOICEFAULTRSP                        = 0x0775;
    public static final int MOC_CONFMICROBTSSENDREQ							= 0x0776;
    public static final int MOC_CONFMICROBTSSENDRSP							= 0x0777;
    public static final int MOC_GETMICROBTSSENDREQ							= 0x0778;
    public static final int MOC_GETMICROBTSSENDRSP							= 0x0779;
    
    /**
     * System frequency takes 0x780 to 0x783. RRU hardware get, declared a few lines below, takes
     * the next pair, 0x784/0x785.
     */
    public static final int MOC_SYSFREQCFGREQ                               = 0x0780;                                              
    public static final int MOC_SYSFREQCFGRSP                               = 0x0781;    
    public static final int MOC_SYSFREQGETREQ                               = 0x0782;                                              
    public static final int MOC_SYSFREQGETRSP                               = 0x0783;
    public static final int MOC_ANTIJAMMINGCONGREQ = 0x0791;
    public static final int MOC_ANTIJAMMINGCONGRSP = 0x0792;    
    public static final int MOC_ANTIJAMMINGQUERYREQ = 0x0793;
    public static final int MOC_ANTIJAMMINGQUERYRSP = 0x0794;    
    public static final int MOC_ANTIJAMMINGSTATEREQ = 0x0795;
    public static final int MOC_ANTIJAMMINGSTATERSP = 0x0796;    
    /**
     * This mixed-case notification at 0x797 has its own response code, 0x798. The anti-jamming
     * block therefore uses eight consecutive values, 0x791 to 0x798.
     */
    public static final int MOC_ANTIJAMMINGNoti = 0x0797;
    public static final int MOC_ANTIJAMMINGNotiRSP = 0x0798;    
    public static final int MOC_CIMONITORREQ = 0x079D;
    public static final int MOC_CIMONITORRSP = 0x079E;
    public static final int MOC_RPTBWINFOREQ = 0x07A0;
    public static final int MOC_RPTBWINFORSP = 0x07A1;
    public static final int MOC_RRUHARDWAREGETREQ  = 0x0784;
    public static final int MOC_RRUHARDWAREGETRSP  = 0x0785; 
    public static final int MOC_ANTENNALOCKREQ = 0x07A6;   
    public static final int MOC_ANTENNALOCKRSP = 0x07A7;
    /**
     * Each single request and response pair from here on (CI monitor 0x79D, bandwidth report
     * 0x7A0, antenna lock 0x7A6, repeater list 0x7AA) puts the response at request plus one.
     */
    public static final int MOC_RPTLISTCONFIGREQ = 0x07AA;   // REQ of rpt list config.
    public static final int MOC_RPTLISTCONFIGRSP = 0x07AB;

    /**
     * Remote BTS codes 0x7BB to 0x7BE and time sync 0x7C1/0x7C2 lead into the ray-module codes
     * 0x7D0 to 0x7D7. The frequency-volume pair follows at 0x7D8/0x7D9.
     */
    public static final int MOC_REMOTE_BTS_CFG_REQ = 0x07BB;
    public static final int MOC_REMOTE_BTS_CFG_RSP = 0x07BC;
    public static final int MOC_REMOTE_BTS_GET_REQ = 0x07BD;
    public static final int MOC_REMOTE_BTS_GET_RSP = 0x07BE;
    public static final int MOC_TIMESYNCCFGREQ = 0x07C1;
    public static final int MOC_TIMESYNCCFGRSP = 0x07C2;
    public static final int MOC_RRU_RAYMODULE_GET_REQ = 0x07D0;
    public static final int MOC_RRU_RAYMODULE_GET_RSP = 0x07D1;
    public static final int MOC_BBU_RAYMODULE_GET_REQ = 0x07D2;
    public static final int MOC_BBU_RAYMODULE_GET_RSP = 0x07D3;
    public static final int MOC_RAYMODULE_CFG_REQ = 0x07D4;
    public static final int MOC_RAYMODULE_CFG_RSP = 0x07D5;
    public static final int MOC_RAYMODULE_GET_REQ = 0x07D6;
    public static final int MOC_RAYMODULE_GET_RSP = 0x07D7;
    public static final int MOC_FREQVOLUMECONFREQ = 0x07D8;
    public static final int MOC_FREQVOLUMECONFRSP = 0x07D9;
    /**
     * MBMS, close-RF, battery, system-time and sync-state codes fill 0x7E2 to 0x7EF without gaps.
     * The routing-area codes declared near the top continue the band from 0x7F4.
     */
    public static final int MOC_MBMSBTS_CFG_REQ  	= 0x07E2;  
    public static final int MOC_MBMSBTS_CFG_RSP  	= 0x07E3;  
    public static final int MOC_MBMSBTS_GET_REQ  	= 0x07E4;  
    public static final int MOC_MBMSBTS_GET_RSP  	= 0x07E5;  
    public static final int MOC_CLOSERF_CFG_REQ  	= 0x07E6;  
    public static final int MOC_CLOSERF_CFG_RSP  	= 0x07E7;  
    public static final int MOC_CLOSERF_GET_REQ  	= 0x07E8;  
    public static final int MOC_CLOSERF_GET_RSP  	= 0x07E9;  
    public static final int MOC_BATTERIES_GET_REQ  	= 0x07EA;  
    public static final int MOC_BATTERIES_GET_RSP  	= 0x07EB; 
    public static final int MOC_SYSTEMTIME_BTS_REQ  	= 0x07EC;  
    public static final int MOC_SYSTEMTIME_BTS_RSP  	= 0x07ED; 
    public static final int MOC_SYNCSTATE_GET_REQ  	= 0x07EE;  
    public static final int MOC_SYNCSTATE_GET_RSP  	= 0x07EF;

    
    /**
     * The data-package filter group is 0xC12 to 0xC15 (3090 to 3093), in the same 0xC band as the
     * SDMA codes 0xC04 to 0xC07.
     */
    public static final int MOC_DATAPKGFILTERCFGREQ = 0xC12;
    
    public static final int MOC_DATAPKGFILTERCFGRSP = 0xC13;
    
    public static final int MOC_DATAPKGFILTERGETREQ = 0xC14;
    
    public static final int MOC_DATAPKGFILTERGETRSP = 0xC15;
    
    
    
    /**
     * Same number as MOC_CALIBRATIONRESULTGENERALNOTI, 0x0098, so decoding 0x98 cannot tell these
     * two names apart.
     */
    public static final int MOC_CALIBRATIONRESULTNOTI       = 0x0098;   


    /**
     * Alarm codes open the 0x01xx band. The notification is 0x101, and the outstanding-list
     * notification is 0x104.
     */
    public static final int MOC_ALARMNOTIFICATION                   = 0x0101;
    public static final int MOC_OUTSTANDINGALARMLISTREQUESTNOTI     = 0x0104;
  
    /**
     * Each layer's request and response pair steps by three: L1 is 0x201/0x202, L2 is 0x204/0x205
     * and L3 is 0x207/0x208. Values such as 0x203 and 0x206 belong to no constant here, and the UT
     * pair jumps to 0x20D/0x20E.
     */
    public static final int    MOC_L1PERFORMANCEDATAREQ                                = 0x0201;
    public static final int    MOC_L1PERFORMANCEDATARSP                                = 0x0202;
    public static final int    MOC_L2PERFORMANCEDATAREQ                                = 0x0204;
    public static final int    MOC_L2PERFORMANCEDATARSP                                = 0x0205;            
    public static final int    MOC_L3PERFORMANCEDATAREQ                                = 0x0207;
    public static final int    MOC_L3PERFORMANCEDATARSP                                = 0x0208;
    public static final int    MOC_UTPERFORMANCEDATAREQ                                = 0x020D;
    public static final int    MOC_UTPERFORMANCEDATARSP                                = 0x020E;
    
  /**
   * The upload-finish notification at 0x211 sits just before a gapless run of request and response
   * pairs from 0x212 to 0x21B, each request even and its response odd.
   */
  public static final int MOC_PERFDATAFILEUPLOADFINISHNOTI            = 0x0211;
    
  public static final int MOC_BTSUSERCOUNTREQ                         = 0x0212;
    public static final int MOC_BTSUSERCOUNTRSP                         = 0x0213;
    public static final int MOC_BTSREALTIMEREQ                          = 0x0214;
    public static final int MOC_BTSREALTIMERSP                          = 0x0215;
    public static final int MOC_ACTIVEUSERLISTREQ                       = 0x0216;
    public static final int MOC_ACTIVEUSERLISTRSP                       = 0x0217;
    public static final int MOC_UTREALTIMEGENERALREQ                    = 0x0218;
    public static final int MOC_UTREALTIMEGENERALRSP                    = 0x0219;
    public static final int MOC_ACTIVEUSERINFOLISTREQ                   = 0x021A;
    public static final int MOC_ACTIVEUSERINFOLISTRSP                   = 0x021B;
    
    /**
     * Terminal codes start at 0x301. The notifications stand alone at 0x301, 0x30D, 0x30E and
     * 0x310, while 0x311 to 0x326 is a gapless run of pairs with odd requests and even responses.
     */
    public static final int MOC_UTREGISTRATIONNOTI                      = 0x0301;
    public static final int MOC_PROBEUTREQ                              = 0x0304;
    public static final int MOC_PROBEUTRSP                              = 0x0305;
    public static final int MOC_RESETUTREQ                              = 0x0307;
    public static final int MOC_RESETUTRSP                              = 0x0308;
    public static final int MOC_UTPROFILEUPDATEREQ                      = 0x030A;
    public static final int MOC_UTPROFILEUPDATERSP                      = 0x030B;
    public static final int MOC_UTPOWEROFFNOTI                          = 0x030D;
    public static final int MOC_UTLOCATIONNOTI                          = 0x030E;
    public static final int MOC_UTZMODULENOTI                           = 0x0310;
    public static final int MOC_GETUTTYPEREQ                            = 0x0311;
    public static final int MOC_GETUTTYPERSP                            = 0x0312;
    public static final int MOC_GETUTPERFREQ                            = 0x0313;
    public static final int MOC_GETUTPERFRSP                            = 0x0314;
    public static final int MOC_GETUTL3PARAMREQ                         = 0x0315;
    public static final int MOC_GETUTL3PARAMRSP                         = 0x0316;
    public static final int MOC_GETUTIPLISTREQ                         = 0x0317;
    public static final int MOC_GETUTIPLISTRSP                         = 0x0318;
    /**
     * Its response is MOC_CFGDEBUGUPLOADRSP, 0x31A, one above this request's 0x319, as with the
     * other pairs in this run.
     */
    public static final int MOC_CFGDEBUGUPLOADGREQ                      = 0x0319;
    public static final int MOC_CFGDEBUGUPLOADRSP                       = 0x031A;
    public static final int MOC_GETUTRUNTIMEREQ                         = 0x031B;
    public static final int MOC_GETUTRUNTIMERSP                         = 0x031C;
    public static final int MOC_CFGLINKMODEREQ                          = 0x031D;
    public static final int MOC_CFGLINKMODERSP                          = 0x031E;
    public static final int MOC_GETLINKMODEREQ                          = 0x031F;
    public static final int MOC_GETLINKMODERSP                          = 0x0320;
    public static final int MOC_ONOFFRPTREQ                          	= 0x0321;
    public static final int MOC_ONOFFRPTRSP                             = 0x0322;
    public static final int MOC_CONFIGRPTREQ                            = 0x0323;
    public static final int MOC_CONFIGRPTRSP                            = 0x0324;
    public static final int MOC_QUERYRPTREQ                             = 0x0325;
    public static final int MOC_QUERYRPTRSP                             = 0x0326;
    /**
     * 0x328 follows the repeater query response 0x326, and no constant here takes 0x327.
     */
    public static final int MOC_RPTALARM                                = 0x0328;
    
    
    /**
     * The BTS download progress notification is 0x432 (1074), far from its request 0x401 and
     * result notification 0x403. Its value sits among the later UT progress codes, not next to the
     * download it reports on.
     */
    public static final int MOC_DOWNLOADBTSSOFTWAREREQ      			= 0x0401;   
    public static final int MOC_DOWNLOADBTSSOFTWARERSP      			= 0x0402;   
    public static final int MOC_DOWNLOADBTSSOFTWAREPROGRESSNOTI     	= 0x0432;
    public static final int MOC_DOWNLOADBTSSOFTWARERESULTNOTI        	= 0x0403;   
    public static final int MOC_DOWNLOADUTSOFTWAREREQ                	= 0x0404;   
    public static final int MOC_DOWNLOADUTSOFTWARERSP                	= 0x0405;   
    public static final int MOC_DOWNLOADUTSOFTWARERESULTNOTI         	= 0x0406;   
    public static final int MOC_SWAPLOADBTSSOFTWAREREQ                	= 0x0407;   
    public static final int MOC_SWAPLOADBTSSOFTWARERSP                	= 0x0408;   
    public static final int MOC_UPGRADEUTSOFTWAREREQ                  	= 0x040A;   
    public static final int MOC_UPGRADEUTSOFTWARERSP                	= 0x040B;   
    public static final int MOC_UPGRADEUTSOFTWAREPROGRESSNOTI        	= 0x040D;   
    public static final int MOC_UPGRADEUTSOFTWARERESULTNOTI       		= 0x040E;  
    public static final int MOC_BROADCASTUTSOFTWAREREQ              	= 0x0411;  
    public static final int MOC_BROADCASTUTSOFTWARERSP              	= 0x0412;  
    public static final int MOC_BROADCASTUTSOFTWARECOMPLETENOTI     	= 0x0413;   
    public static final int MOC_BROADCASTUTSOFTWAREPROGRESSNOTI     	= 0x0414;   
    /**
     * File-upload codes take 0x417 to 0x41A: request, response, progress notification, then result
     * notification, in that order.
     */
    public static final int MOC_UPLOADFILEREQ            				= 0x0417;
    public static final int MOC_UPLOADFILERSP            				= 0x0418;
    public static final int MOC_UPLOADFILEPROGRESSNOTI   				= 0x0419;
    public static final int MOC_UPLOADFILERESULTNOTI 					= 0x041A;
    /**
     * The NEW variants take 0x42A to 0x42C. Together with the bootloader upgrade at 0x42D, the
     * progress codes 0x42E, 0x430 and 0x431 and the RRU swap pair 0x433/0x434, they fill the band
     * above the 0x421 to 0x427 Z-software codes.
     */
    public static final int MOC_DOWNLOADUTSOFTWAREREQNEW     			= 0x042A;
    public static final int MOC_UPGRADEUTSOFTWAREREQNEW      			= 0x042B;
    public static final int MOC_BROADCASTUTSOFTWAREREQNEW    			= 0x042C;
    public static final int MOC_UTUPGRADE_PROGRESS_NOTI      			= 0x042E;
    public static final int MOC_UPGRADEUT_PROGRESS_REQ       			= 0x0430;
    public static final int MOC_UPGRADEUT_PROGRESS_RSP               	= 0x0431;
    public static final int MOC_SWAPLOADRRUSOFTWAREREQ               	= 0x0433;
    public static final int MOC_SWAPLOADRRUSOFTWARERSP               	= 0x0434;
    
    
    
    /**
     * Written with three hex digits, 0x421 equals 0x0421, so these Z-software codes 0x421 to 0x427
     * fall between the file-upload codes ending at 0x41A and the NEW variants starting at 0x42A.
     */
    public static final int MOC_DOWNLOADZSOFTWAREREQ                 = 0x421;
    public static final int MOC_DOWNLOADZSOFTWARERSP                 = 0x422;
    public static final int MOC_DOWNLOADZREQNOTI                     = 0x423;
    public static final int MOC_UPGRADEZSOFTREQ                      = 0x424;
    public static final int MOC_UPGRADEZSOFTRSP                      = 0x425;
    public static final int MOC_UPGRADEZSOFTPROGRESSNOTI             = 0x426;
    public static final int MOC_UPGRADEZSOFTRESULTNOTI               = 0x427;
    
    
    

    public static final int MOC_UPGRADEUTBOOTLOADREQ	               = 0x042D;
   
    
    
    /**
     * Registration codes take the 0x06xx band: the notification 0x601, the request/response pair
     * 0x602/0x603, and further notifications at 0x604, 0x605 and 0x60D. The data-download-finished
     * pair is 0x60A/0x60B.
     */
    public static final int MOC_BTSREGISTNOTI                               = 0x0601;       
    public static final int MOC_BTSREGISTREQ                                = 0x0602;  
    public static final int MOC_BTSREGISTRSP                                = 0x0603;
    public static final int MOC_BTSRESETNOTIFICATION                        = 0x0604;
    public static final int MOC_BTSDATADOWNLOADNOTIFICATION         = 0x0605;  
    public static final int MOC_DATADOWNLOADFINISHEDREQ             = 0x060A; 
    public static final int MOC_DATADOWNLOADFINISHEDRSP             = 0x060B;
    public static final int MOC_BTSBOOTUPNOTIFICATION               = 0x060D;
    public static final int MOC_UTREGISTRATIONCIREQ                     = 0x060E;
    public static final int MOC_UTREGISTRATIONCIRSP                         = 0x060F;

    /**
     * 0x620 and 0x621 are the same numbers as 0x0620 and 0x0621. The load-info codes declared
     * after them belong numerically to the 0xB3 to 0xB7 range beside lamp status.
     */
    public static final int MOC_GETBTSSYSSTATUSREQ                  = 0x620;
    public static final int MOC_GETBTSSYSSTATUSRSP                  = 0x621;
    public static final int MOC_BTSLOADINFONOTIFICATION             = 0x00B3;
    public static final int MOC_BTSLOADINFOCONFREQ                  = 0x00B4;
    public static final int MOC_BTSLOADINFOCONFRSP                  = 0x00B5;
    public static final int MOC_BTSLOADINFOGETREQ                   = 0x00B6;
    public static final int MOC_BTSLOADINFOGETRSP                   = 0x00B7;
    
    /**
     * The heartbeat pair 0x614/0x615 sits in the registration band. The transaction ID and
     * counters below it carry the related heartbeat values.
     */
    public static final int MOC_HEARTBEATREQ                        = 0x614;
    public static final int MOC_HEARTBEATRSP                        = 0x615;
    
    
    
    /**
     * Memory codes start at 0xa01 (2561), with its response at 0xa02. The two manager codes at
     * 0xa04 and 0xa06 stand alone without response constants.
     */
    public static final int MOC_MEM_MemInfo_REQ                        = 0xa01;
    public static final int MOC_MEM_MemInfo_RSP                       = 0xa02;
    
    public static final int MOC_MEM_UpthManager                   = 0xa04;
    public static final int MOC_MEM_UpManager                   = 0xa06;
    
    
    
    
    /*测试消息*/
    public static final int MOC_TEST = 0xf000;
    
    /* 请求处理结果类型 */
    public static final int RESULT_SUCC           = 0;  /* 成功 */
    /**
     * Result values run from 0 to 4 in the order of their trailing comments, with success at 0.
     * Any other number has no name in this group.
     */
    public static final int RESULT_ERRDEFAULT     = 1;  /* 其它错误默认值*/
    public static final int RESULT_TIMEOUT        = 2;  /* 请求超时 */
    public static final int RESULT_BTS_NOT_SET    = 3;  /* MA 未设置基站 */
    public static final int RESULT_BTS_IN_INIT    = 4;  /* MBR_BTS类基站处于初始状态 */
    
    /**
     * Heartbeat requests use transaction ID 0 under this name. The same number is ACTION_RSP,
     * MA_CM and RESULT_SUCC, so the field it is compared with decides its meaning.
     */
    public static final int TRANS_ID_HEARTBEAT_REQ = 0;
    /**
     * A plain count of 3 heartbeat messages under this name. It has no numeric link to the other
     * codes in this class.
     */
    public static final int BTS_DISCOUNT_HB_MSG_NUM = 3;
    /**
     * A two-state value, 0 for answered and 1 for not answered.
     */
    public static final int BEAT_RESPONSED = 0;
    public static final int BEAT_NOT_RESPONSED = 1;
    
    
    /**
     * These values, 2, 4 and 5, overlap RESULT_TIMEOUT (2) and RESULT_BTS_IN_INIT (4). A number
     * such as 4 can only be read correctly once it is known which set of result codes the field
     * uses.
     */
    public static final int RESULT_BTS_NOT_SUPPORT = 2;
    
    public static final int RESULT_BTS_SOFTWARE_NOT_SUPPORT = 4;
    
    public static final int RESULT_BTS_HARDWARE_NOT_SUPPORT = 5;
    
    /**
     * Front exception kinds are consecutive from 0 to 6, with 0 as the default kind, so a value
     * above FRONT_SESSION_INVALID_EXCEPTION has no name here.
     */
    public static final int FRONT_DEFAULT_EXCEPTION = 0;
    public static final int FRONT_DECODE_EXCEPTION = 1;
    public static final int FRONT_BTS_NOT_INIT_EXCEPTION = 2;
    public static final int FRONT_TIMEOUT_EXCEPTION = 3;
    public static final int FRONT_BTS_DISCONNECT_EXCEPTION = 4;
    public static final int FRONT_DISCONNECT_EXCEPTION = 5;
    public static final int FRONT_SESSION_INVALID_EXCEPTION = 6;
    
    
    /**
     * Back-end exception kinds restart their own numbering at 0 and run to 3. They share numbers
     * with the front exception kinds, so the two sets must not be mixed in one field.
     */
    public static final int BE_DEFAULT_EXCEPTION	= 0;
    public static final int BE_DECODE_EXCEPTION	= 1;
    public static final int BE_CORBA_IF_EXCEPTION	= 2;
    public static final int BE_BTS_REG_FAILED_EXCEPTION	= 3;
    
    
    
    /**
     * Policy state has two values: 0 for initial and 1 for running.
     */
    public static final int	POLICY_INIT = 0;
    public static final int	POLICY_RUNNING = 1;
    
    
    /**
     * The invalid marker 255 lies outside the two valid sources, 0 for the BTS and 1 for the EMS,
     * so a test against those two values rejects it.
     */
    public static final int BOOTUPDATASOURCE_INVLID = 255; 
    public static final int BOOTUPDATASOURCE_BTS = 0; 
    public static final int BOOTUPDATASOURCE_EMS = 1; 
    
}
