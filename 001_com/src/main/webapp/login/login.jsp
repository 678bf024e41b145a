<%@ include file="/common/head.jspf" %>
<%-- LoginAction's "success": the start page after login, with the navigation to each group's list. --%>
<html>
<head><title>EMS web client</title></head>
<body>
<p>User: <%= session.getAttribute("userName") %></p>
<%-- The navigation tree: BuildTree's script (conf/client/navigator_<platform>.xml, the entries the
     role may use) run on a plain list; each entry opens its page in the frame "right". --%>
<ul id="emsTreeRoot"></ul>
<script type="text/javascript">
function EmsNode(ul) { this.ul = ul; }
EmsNode.prototype.child = function(content) {
  var li = document.createElement('li'); li.appendChild(content); this.ul.appendChild(li);
  var ul = document.createElement('ul'); li.appendChild(ul); return new EmsNode(ul);
};
EmsNode.prototype.addLink = function(url, text, target, icon, id) {
  var a = document.createElement('a'); a.href = '<%= request.getContextPath() %>' + url; a.target = target;
  a.appendChild(document.createTextNode(text)); return this.child(a);
};
var emsTree = { add: function(parent, position, text, id, icon) { return parent.child(document.createTextNode(text)); } };
var emsRoot = new EmsNode(document.getElementById('emsTreeRoot'));
<%= com.pelromex.mcwill.ems.webclient.util.BuildTree.getSystemTreeScript((java.util.Map) session.getAttribute("RoleSupportOperMap")) %>
</script>
<iframe name="right" width="100%" height="400"></iframe>
<ul>
  <li><a href="<%= request.getContextPath() %>/system/bts/getAllBTS.action">BTS</a></li>
  <li><a href="<%= request.getContextPath() %>/system/bts/getAllBTSMI.action">BTS management information</a></li>
  <li><a href="<%= request.getContextPath() %>/system/bts/getAllNeType.action">NE types</a></li>
  <li><a href="<%= request.getContextPath() %>/faultman/getAllAlert.action">Alarms</a></li>
  <li><a href="<%= request.getContextPath() %>/faultman/getAllFault.action">Faults</a></li>
  <li><a href="<%= request.getContextPath() %>/faultman/getAllUtAlert.action">UT alarms</a></li>
  <li><a href="<%= request.getContextPath() %>/faultman/getAllUtFault.action">UT faults</a></li>
  <li><a href="<%= request.getContextPath() %>/faultman/getAllRptAlert.action">Repeater alarms</a></li>
  <li><a href="<%= request.getContextPath() %>/faultman/getAllRptFault.action">Repeater faults</a></li>
  <li><a href="<%= request.getContextPath() %>/faultman/noticemethod/getAllNoticeMethod.action">Alarm notice methods</a></li>
  <li><a href="<%= request.getContextPath() %>/faultman/filter/getAllFilter.action">Alarm filters</a></li>
  <li><a href="<%= request.getContextPath() %>/faultman/correlation/getAllCorrelation.action">Alarm correlations</a></li>
  <li><a href="<%= request.getContextPath() %>/faultman/threshold/getAllThreshold.action">Thresholds</a></li>
  <li><a href="<%= request.getContextPath() %>/faultman/parameter/getAllSelectedPara.action">Monitored parameters</a></li>
  <li><a href="<%= request.getContextPath() %>/faultman/alertReport/getAllAlertReport.action">Alarm reports</a></li>
  <li><a href="<%= request.getContextPath() %>/performance/recordquery/recordQuery_input.jsp">Performance record query</a></li>
  <li><a href="<%= request.getContextPath() %>/performance/timestatic/timeStaticClear.action">Time statistics</a></li>
  <li><a href="<%= request.getContextPath() %>/performance/distributestatic/distributeClear.action">Distribution statistics</a></li>
  <li><a href="<%= request.getContextPath() %>/performance/direstatic/direStaticClear.action">Direction statistics</a></li>
  <li><a href="<%= request.getContextPath() %>/performance/multistatic/multiStaticClearCondition.action">Multi statistics</a></li>
  <li><a href="<%= request.getContextPath() %>/performance/topnstatic/topNStatic_input.jsp">Top N statistics</a></li>
  <li><a href="<%= request.getContextPath() %>/performance/realdata/bts/btsFlux/bTSFluxSelect.action?neKey=">BTS real-time flux</a></li>
  <li><a href="<%= request.getContextPath() %>/performance/utrealdata/utSelectCPE.action">UT real-time performance</a></li>
  <li><a href="<%= request.getContextPath() %>/performance/utperfrecordquery/utSelectNe.action">UT performance record query</a></li>
  <li><a href="<%= request.getContextPath() %>/report/getAllReport.action">Reports</a></li>
  <li><a href="<%= request.getContextPath() %>/report/getAllRepotModel.action">Report templates</a></li>
  <li><a href="<%= request.getContextPath() %>/syslog/getAllSyslog.action">System log</a></li>
  <li><a href="<%= request.getContextPath() %>/system/cpe/getAllCPE.action">CPE</a></li>
  <li><a href="<%= request.getContextPath() %>/system/cpe/getCPEGroupDesc.action">CPE group descriptors</a></li>
  <li><a href="<%= request.getContextPath() %>/system/cpe/getAllZone.action">CPE zones</a></li>
  <li><a href="<%= request.getContextPath() %>/system/front/getAllFront.action">Front</a></li>
  <li><a href="<%= request.getContextPath() %>/system/lai/getAllLai.action">LAI</a></li>
  <li><a href="<%= request.getContextPath() %>/system/submap/getAllSubmap.action">Submap</a></li>
  <li><a href="<%= request.getContextPath() %>/system/roaming/getAllRoaming.action">Roaming</a></li>
  <li><a href="<%= request.getContextPath() %>/system/rpt/getAllRpt.action">RPT</a></li>
  <li><a href="<%= request.getContextPath() %>/system/rpt/getAllRptType.action">RPT types</a></li>
  <li><a href="<%= request.getContextPath() %>/system/rpt/getAllRPTVersion.action">RPT software versions</a></li>
  <li><a href="<%= request.getContextPath() %>/system/shlrcpe/getAllSHLRCPE.action">SHLR CPE</a></li>
  <li><a href="<%= request.getContextPath() %>/system/shlrcpe/getMonitoredSHLRCPE.action">Monitored SHLR CPEs</a></li>
  <li><a href="<%= request.getContextPath() %>/system/shlrcpe/getAllSHLRCPERegLog.action">SHLR CPE registration log</a></li>
  <li><a href="<%= request.getContextPath() %>/system/shlrcpe/getAllSHLRRoamTemp.action">SHLR roaming templates</a></li>
  <li><a href="<%= request.getContextPath() %>/system/shlrcpe/getAllSHLRSrvDescriptor.action">SHLR service descriptors</a></li>
  <li><a href="<%= request.getContextPath() %>/system/shlrcpe/getShlrCPEHWTypeStat.action">SHLR CPE hardware types</a></li>
  <li><a href="<%= request.getContextPath() %>/system/shlrcpe/getSHLRVersion.action">SHLR version</a></li>
  <li><a href="<%= request.getContextPath() %>/system/sag/getAllSag.action">SAG</a></li>
  <li><a href="<%= request.getContextPath() %>/system/template/getAllTemplateList.action">Templates</a></li>
  <li><a href="<%= request.getContextPath() %>/system/template/getAllTemplates.action">All templates</a></li>
  <li><a href="<%= request.getContextPath() %>/system/system/getAllOnlineUser.action">Online users</a></li>
  <li><a href="<%= request.getContextPath() %>/system/system/getEMSInfo.action">EMS information</a></li>
  <li><a href="<%= request.getContextPath() %>/system/system/getRootEmsInfo.action">Root EMS</a></li>
  <li><a href="<%= request.getContextPath() %>/system/system/getBackUpInfo.action">Backup</a></li>
  <li><a href="<%= request.getContextPath() %>/system/system/getAllUtTypeList.action">UT types</a></li>
  <li><a href="<%= request.getContextPath() %>/system/system/getForcedUTTypeList.action">Forced UT upgrade</a></li>
  <li><a href="<%= request.getContextPath() %>/system/system/nms/getAllNMS.action">NMS (trap receivers)</a></li>
  <li><a href="<%= request.getContextPath() %>/system/user/getAllUser.action">Users</a></li>
  <li><a href="<%= request.getContextPath() %>/system/role/getAllRole.action">Roles</a></li>
  <li><a href="<%= request.getContextPath() %>/version/bts/getAllNeVersion.action">BTS software versions</a></li>
  <li><a href="<%= request.getContextPath() %>/version/cpe/getAllUtVersion.action">CPE software versions</a></li>
  <li><a href="<%= request.getContextPath() %>/version/rpt/downloadRPTVersion_input.jsp">Repeater software download</a></li>
  <li><a href="<%= request.getContextPath() %>/version/zmodule/downloadZModuleVersion_input.jsp">Z-module software</a></li>
  <li><a href="<%= request.getContextPath() %>/login/logout.action">Log out</a></li>
</ul>
</body>
</html>
